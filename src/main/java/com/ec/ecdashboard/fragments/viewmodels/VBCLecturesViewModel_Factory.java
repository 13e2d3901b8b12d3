/*
 * Supplies VBCLecturesViewModel instances to Dagger by passing the Repository from the held
 * provider to the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VBCLecturesViewModel_Factory implements Factory<VBCLecturesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VBCLecturesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VBCLecturesViewModel get() {
    // Every get() fetches from the provider anew and constructs a separate view model; this
    // factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static VBCLecturesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VBCLecturesViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method builds the view model directly from a Repository the caller already has.
   */
  public static VBCLecturesViewModel newInstance(Repository repository) {
    return new VBCLecturesViewModel(repository);
  }
}
