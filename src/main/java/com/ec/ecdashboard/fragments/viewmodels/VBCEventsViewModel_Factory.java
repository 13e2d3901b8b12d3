/*
 * Creates VBCEventsViewModel objects for Dagger, feeding the Repository from the stored provider
 * into each new view model.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VBCEventsViewModel_Factory implements Factory<VBCEventsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VBCEventsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VBCEventsViewModel get() {
    // The provider is consulted on every call, so the view model is never shared between calls by
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static VBCEventsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VBCEventsViewModel_Factory(repositoryProvider);
  }

  /**
   * This static builder bypasses the provider and uses the given repository unchanged.
   */
  public static VBCEventsViewModel newInstance(Repository repository) {
    return new VBCEventsViewModel(repository);
  }
}
