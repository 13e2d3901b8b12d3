/*
 * Creates UserGroupChatViewModel instances. Each get() reads one Repository from the held provider
 * and hands it through newInstance to the constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserGroupChatViewModel from a provided Repository. Nothing is cached.
 */
public final class UserGroupChatViewModel_Factory implements Factory<UserGroupChatViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UserGroupChatViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserGroupChatViewModel get() {
    // No state is kept between calls, so every get() yields a distinct view model around whatever
    // Repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UserGroupChatViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new UserGroupChatViewModel_Factory(repositoryProvider);
  }

  public static UserGroupChatViewModel newInstance(Repository repository) {
    return new UserGroupChatViewModel(repository);
  }
}
