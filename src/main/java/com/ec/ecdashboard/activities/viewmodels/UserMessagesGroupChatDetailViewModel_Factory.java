/*
 * Supplies UserMessagesGroupChatDetailViewModel instances. create() wraps a Repository provider in
 * this factory, and get() reads that provider and passes the value to newInstance, which calls the
 * constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserMessagesGroupChatDetailViewModel from a provided Repository. Nothing is cached.
 */
public final class UserMessagesGroupChatDetailViewModel_Factory implements Factory<UserMessagesGroupChatDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UserMessagesGroupChatDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserMessagesGroupChatDetailViewModel get() {
    // Every call makes a fresh view model, and the Repository it receives is shared with other
    // view models only if the provider hands back the same object.
    return newInstance(repositoryProvider.get());
  }

  public static UserMessagesGroupChatDetailViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new UserMessagesGroupChatDetailViewModel_Factory(repositoryProvider);
  }

  public static UserMessagesGroupChatDetailViewModel newInstance(Repository repository) {
    return new UserMessagesGroupChatDetailViewModel(repository);
  }
}
