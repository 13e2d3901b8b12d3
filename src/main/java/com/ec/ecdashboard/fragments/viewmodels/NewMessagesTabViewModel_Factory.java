/*
 * Builds NewMessagesTabViewModel instances for Dagger by handing the constructor the Repository
 * obtained from the stored provider.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessagesTabViewModel_Factory implements Factory<NewMessagesTabViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewMessagesTabViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewMessagesTabViewModel get() {
    // Nothing is kept between calls: each get() fetches the repository and constructs a new view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static NewMessagesTabViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewMessagesTabViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider and is usable wherever a Repository is already at hand.
   */
  public static NewMessagesTabViewModel newInstance(Repository repository) {
    return new NewMessagesTabViewModel(repository);
  }
}
