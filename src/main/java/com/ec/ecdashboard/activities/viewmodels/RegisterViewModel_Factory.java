/*
 * Builds a RegisterViewModel on each get(). The Repository comes from repositoryProvider at call
 * time and goes through newInstance into the constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegisterViewModel from a provided Repository. Nothing is cached.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RegisterViewModel_Factory(repositoryProvider);
  }

  /**
   * This is static, so a caller that already holds a Repository can create the view model
   * directly, skipping both the factory and the provider.
   */
  public static RegisterViewModel newInstance(Repository repository) {
    return new RegisterViewModel(repository);
  }
}
