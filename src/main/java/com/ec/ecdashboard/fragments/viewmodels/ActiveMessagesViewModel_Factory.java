/*
 * Supplies ActiveMessagesViewModel instances to Dagger by pulling a Repository from the stored
 * provider and passing it to the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveMessagesViewModel_Factory implements Factory<ActiveMessagesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ActiveMessagesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActiveMessagesViewModel get() {
    // Each get() call asks the provider again and constructs a new view model, so no instance is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ActiveMessagesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ActiveMessagesViewModel_Factory(repositoryProvider);
  }

  public static ActiveMessagesViewModel newInstance(Repository repository) {
    return new ActiveMessagesViewModel(repository);
  }
}
