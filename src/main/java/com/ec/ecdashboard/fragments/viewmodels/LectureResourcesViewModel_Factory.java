/*
 * Supplies LectureResourcesViewModel objects to Dagger, constructing each one from the Repository
 * that the held provider returns.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureResourcesViewModel_Factory implements Factory<LectureResourcesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LectureResourcesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LectureResourcesViewModel get() {
    // No caching happens here: each get() fetches from the provider and then builds a new view
    // model around the result.
    return newInstance(repositoryProvider.get());
  }

  public static LectureResourcesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LectureResourcesViewModel_Factory(repositoryProvider);
  }

  /**
   * A caller with its own Repository can use this static method and skip the provider altogether.
   */
  public static LectureResourcesViewModel newInstance(Repository repository) {
    return new LectureResourcesViewModel(repository);
  }
}
