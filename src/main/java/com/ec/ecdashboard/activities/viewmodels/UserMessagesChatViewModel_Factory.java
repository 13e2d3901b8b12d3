/*
 * Builds UserMessagesChatViewModel on request. get() reads a Repository from the provider and
 * forwards it through newInstance into the view model's constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserMessagesChatViewModel from a provided Repository. Nothing is cached.
 */
public final class UserMessagesChatViewModel_Factory implements Factory<UserMessagesChatViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UserMessagesChatViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserMessagesChatViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserMessagesChatViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new UserMessagesChatViewModel_Factory(repositoryProvider);
  }

  /**
   * This is a static entry point for callers that already hold a Repository, and it bypasses both
   * the factory and the provider.
   */
  public static UserMessagesChatViewModel newInstance(Repository repository) {
    return new UserMessagesChatViewModel(repository);
  }
}
