/*
 * Supplies NewGroupViewModel objects. Each get() reads the Repository provider once and passes the
 * value to newInstance, which calls the view model's constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NewGroupViewModel from a provided Repository. Nothing is cached.
 */
public final class NewGroupViewModel_Factory implements Factory<NewGroupViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewGroupViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewGroupViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewGroupViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewGroupViewModel_Factory(repositoryProvider);
  }

  /**
   * This can be used without the factory when a Repository is already at hand, and it does no
   * caching either.
   */
  public static NewGroupViewModel newInstance(Repository repository) {
    return new NewGroupViewModel(repository);
  }
}
