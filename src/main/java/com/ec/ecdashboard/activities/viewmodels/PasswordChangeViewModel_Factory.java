/*
 * Creates PasswordChangeViewModel for injection. get() pulls a Repository from repositoryProvider
 * and hands it to newInstance, which makes the single constructor call.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PasswordChangeViewModel from a provided Repository. Nothing is cached.
 */
public final class PasswordChangeViewModel_Factory implements Factory<PasswordChangeViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PasswordChangeViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordChangeViewModel get() {
    // Each call makes a new view model, and the Repository inside is whatever the provider returns
    // at that moment, shared or not depending on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PasswordChangeViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PasswordChangeViewModel_Factory(repositoryProvider);
  }

  public static PasswordChangeViewModel newInstance(Repository repository) {
    return new PasswordChangeViewModel(repository);
  }
}
