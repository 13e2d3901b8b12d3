/*
 * Supplies ForgotPasswordUpdateViewModel instances for dependency injection. get() pulls a
 * Repository from the held Provider and passes it to the static newInstance, which calls the
 * constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ForgotPasswordUpdateViewModel from a provided Repository. Nothing is cached.
 */
public final class ForgotPasswordUpdateViewModel_Factory implements Factory<ForgotPasswordUpdateViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ForgotPasswordUpdateViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordUpdateViewModel get() {
    // The provider is asked again on every get(), so whether view models share one Repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordUpdateViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ForgotPasswordUpdateViewModel_Factory(repositoryProvider);
  }

  public static ForgotPasswordUpdateViewModel newInstance(Repository repository) {
    return new ForgotPasswordUpdateViewModel(repository);
  }
}
