/*
 * Builds a BlockedUsersViewModel for Dagger, taking its single Repository dependency from the
 * provider kept in this factory.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public BlockedUsersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockedUsersViewModel get() {
    // The provider is read on every call, and newInstance always constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new BlockedUsersViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method lets a caller with a Repository in hand build the view model without a
   * factory.
   */
  public static BlockedUsersViewModel newInstance(Repository repository) {
    return new BlockedUsersViewModel(repository);
  }
}
