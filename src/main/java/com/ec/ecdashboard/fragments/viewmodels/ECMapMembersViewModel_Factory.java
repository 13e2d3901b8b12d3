/*
 * Creates ECMapMembersViewModel objects for Dagger by feeding the Repository from the stored
 * provider into the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECMapMembersViewModel_Factory implements Factory<ECMapMembersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ECMapMembersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ECMapMembersViewModel get() {
    // Nothing is cached here, so every get() yields a new view model built around whatever the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ECMapMembersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ECMapMembersViewModel_Factory(repositoryProvider);
  }

  /**
   * This path skips the provider entirely and uses the given repository as it is.
   */
  public static ECMapMembersViewModel newInstance(Repository repository) {
    return new ECMapMembersViewModel(repository);
  }
}
