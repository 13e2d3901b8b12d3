/*
 * Supplies GroupAdminSettingsViewModel objects. create() wraps a Repository provider in a factory,
 * and each get() reads that provider and passes the result to newInstance.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GroupAdminSettingsViewModel from a provided Repository. Nothing is cached.
 */
public final class GroupAdminSettingsViewModel_Factory implements Factory<GroupAdminSettingsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GroupAdminSettingsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupAdminSettingsViewModel get() {
    // Nothing is kept between calls, so two get() calls give two view models, and they share a
    // Repository only if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GroupAdminSettingsViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GroupAdminSettingsViewModel_Factory(repositoryProvider);
  }

  public static GroupAdminSettingsViewModel newInstance(Repository repository) {
    return new GroupAdminSettingsViewModel(repository);
  }
}
