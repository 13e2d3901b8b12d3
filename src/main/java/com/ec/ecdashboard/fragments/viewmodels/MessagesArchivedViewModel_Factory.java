/*
 * Produces MessagesArchivedViewModel instances for Dagger, each built around the Repository that
 * the held provider returns.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesArchivedViewModel_Factory implements Factory<MessagesArchivedViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MessagesArchivedViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesArchivedViewModel get() {
    // The provider is queried once per call, and a new view model is made every time; nothing is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static MessagesArchivedViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MessagesArchivedViewModel_Factory(repositoryProvider);
  }

  /**
   * A caller can use this static method directly, and it takes the given repository as it is.
   */
  public static MessagesArchivedViewModel newInstance(Repository repository) {
    return new MessagesArchivedViewModel(repository);
  }
}
