/*
 * Makes VBCCategoriesViewModel objects for Dagger, each constructed with the Repository returned
 * by the provider this factory holds.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VBCCategoriesViewModel_Factory implements Factory<VBCCategoriesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VBCCategoriesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VBCCategoriesViewModel get() {
    // The provider is asked on every call, and newInstance uses new, so each result is a separate
    // view model.
    return newInstance(repositoryProvider.get());
  }

  public static VBCCategoriesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VBCCategoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method builds the view model directly from the repository passed in.
   */
  public static VBCCategoriesViewModel newInstance(Repository repository) {
    return new VBCCategoriesViewModel(repository);
  }
}
