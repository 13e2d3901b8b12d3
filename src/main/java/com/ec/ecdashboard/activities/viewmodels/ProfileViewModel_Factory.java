/*
 * Supplies ProfileViewModel instances by reading a Repository from the held provider in get(). The
 * value is passed to the static newInstance, which calls the constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileViewModel from a provided Repository. Nothing is cached.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The provider is only read inside get(), so constructing this factory does not create any
   * Repository.
   */
  private final Provider<Repository> repositoryProvider;

  public ProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ProfileViewModel_Factory(repositoryProvider);
  }

  public static ProfileViewModel newInstance(Repository repository) {
    return new ProfileViewModel(repository);
  }
}
