/*
 * Produces GroupsTabViewModel instances for Dagger, each one constructed with the Repository that
 * the held provider returns at the time of the call.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsTabViewModel_Factory implements Factory<GroupsTabViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GroupsTabViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupsTabViewModel get() {
    // The provider is queried again on each call, so the view model is never reused by this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static GroupsTabViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GroupsTabViewModel_Factory(repositoryProvider);
  }

  /**
   * This static builder needs no factory and uses the repository exactly as passed.
   */
  public static GroupsTabViewModel newInstance(Repository repository) {
    return new GroupsTabViewModel(repository);
  }
}
