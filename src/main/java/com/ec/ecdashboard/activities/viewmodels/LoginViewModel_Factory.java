/*
 * Produces LoginViewModel instances. get() takes a Repository from the held provider and passes it
 * through newInstance to the constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginViewModel from a provided Repository. Nothing is cached.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LoginViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, and neither one reads the provider, so
   * building the factory creates no Repository until get() is called.
   */
  public static LoginViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(Repository repository) {
    return new LoginViewModel(repository);
  }
}
