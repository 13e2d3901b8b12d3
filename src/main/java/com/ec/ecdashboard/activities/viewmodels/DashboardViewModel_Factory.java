/*
 * Dagger factory for DashboardViewModel: get takes a Repository from repositoryProvider and hands
 * it to the static newInstance, which calls the constructor. The static create wraps a provider in
 * a new factory.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DashboardViewModel from a provided Repository. Nothing is cached.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Repository> repositoryProvider;

  public DashboardViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DashboardViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a Repository skip the provider.
   */
  public static DashboardViewModel newInstance(Repository repository) {
    return new DashboardViewModel(repository);
  }
}
