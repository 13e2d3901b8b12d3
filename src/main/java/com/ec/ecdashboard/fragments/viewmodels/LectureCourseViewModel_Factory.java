/*
 * Builds a LectureCourseViewModel for Dagger by passing the Repository taken from the stored
 * provider to the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureCourseViewModel_Factory implements Factory<LectureCourseViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LectureCourseViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LectureCourseViewModel get() {
    // Because the provider is consulted on every call and newInstance uses new, each result is a
    // separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static LectureCourseViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LectureCourseViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method bypasses the provider and wraps the given repository directly.
   */
  public static LectureCourseViewModel newInstance(Repository repository) {
    return new LectureCourseViewModel(repository);
  }
}
