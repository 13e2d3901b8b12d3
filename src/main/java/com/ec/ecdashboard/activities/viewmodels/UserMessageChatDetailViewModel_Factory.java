/*
 * Supplies UserMessageChatDetailViewModel objects for injection. get() takes a Repository from
 * repositoryProvider and passes it to the static newInstance, which calls the constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserMessageChatDetailViewModel from a provided Repository. Nothing is cached.
 */
public final class UserMessageChatDetailViewModel_Factory implements Factory<UserMessageChatDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UserMessageChatDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserMessageChatDetailViewModel get() {
    // The provider is consulted anew each time. Sharing of the Repository between view models
    // follows that provider's scope, and this factory adds no sharing of its own.
    return newInstance(repositoryProvider.get());
  }

  public static UserMessageChatDetailViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new UserMessageChatDetailViewModel_Factory(repositoryProvider);
  }

  public static UserMessageChatDetailViewModel newInstance(Repository repository) {
    return new UserMessageChatDetailViewModel(repository);
  }
}
