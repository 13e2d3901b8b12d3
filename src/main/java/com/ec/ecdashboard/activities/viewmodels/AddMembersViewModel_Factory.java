/*
 * Dagger factory for AddMembersViewModel: get asks repositoryProvider for a Repository and passes
 * it to the static newInstance, which runs the constructor. create builds the factory around the
 * provider.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AddMembersViewModel from a provided Repository. Nothing is cached.
 */
public final class AddMembersViewModel_Factory implements Factory<AddMembersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AddMembersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMembersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddMembersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AddMembersViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a Repository is already at hand.
   */
  public static AddMembersViewModel newInstance(Repository repository) {
    return new AddMembersViewModel(repository);
  }
}
