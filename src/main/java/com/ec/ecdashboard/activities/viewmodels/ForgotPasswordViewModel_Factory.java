/*
 * Creates ForgotPasswordViewModel on demand. get() fetches a Repository from repositoryProvider
 * and forwards it to newInstance, which is the one place the constructor is called.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ForgotPasswordViewModel from a provided Repository. Nothing is cached.
 */
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * This is static so a caller that already holds a Repository can build the view model without a
   * factory instance or a provider.
   */
  public static ForgotPasswordViewModel newInstance(Repository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
