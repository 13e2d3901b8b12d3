/*
 * Dagger factory for EditGroupInfoViewModel: get requests a Repository from repositoryProvider and
 * passes it to the static newInstance, which runs the constructor. The static create builds the
 * factory from the provider.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an EditGroupInfoViewModel from a provided Repository. Nothing is cached.
 */
public final class EditGroupInfoViewModel_Factory implements Factory<EditGroupInfoViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EditGroupInfoViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditGroupInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditGroupInfoViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EditGroupInfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers holding a Repository can use this directly, without a provider.
   */
  public static EditGroupInfoViewModel newInstance(Repository repository) {
    return new EditGroupInfoViewModel(repository);
  }
}
