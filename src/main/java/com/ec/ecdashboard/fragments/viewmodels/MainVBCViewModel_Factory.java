/*
 * Builds MainVBCViewModel objects for Dagger by passing the Repository from the stored provider to
 * the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVBCViewModel_Factory implements Factory<MainVBCViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MainVBCViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainVBCViewModel get() {
    // Every get() reaches the provider again and constructs a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static MainVBCViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MainVBCViewModel_Factory(repositoryProvider);
  }

  /**
   * This method is static, so no factory is needed when a Repository is already in hand.
   */
  public static MainVBCViewModel newInstance(Repository repository) {
    return new MainVBCViewModel(repository);
  }
}
