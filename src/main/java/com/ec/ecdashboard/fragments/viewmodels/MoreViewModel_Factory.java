/*
 * Creates MoreViewModel instances for Dagger, taking the single Repository dependency from the
 * provider held by this factory.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MoreViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Each call goes back to the provider and constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MoreViewModel_Factory(repositoryProvider);
  }

  /**
   * This static builder needs no provider and wraps the given repository as passed.
   */
  public static MoreViewModel newInstance(Repository repository) {
    return new MoreViewModel(repository);
  }
}
