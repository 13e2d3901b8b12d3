/*
 * Gives Dagger MainCourseLectureVideoViewModel instances, each constructed from the Repository
 * supplied by the provider this factory holds.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCourseLectureVideoViewModel_Factory implements Factory<MainCourseLectureVideoViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MainCourseLectureVideoViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainCourseLectureVideoViewModel get() {
    // The provider is read on every call, so a new view model is built each time and no instance
    // is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static MainCourseLectureVideoViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MainCourseLectureVideoViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method lets code that already holds a Repository build the view model without
   * going through the provider.
   */
  public static MainCourseLectureVideoViewModel newInstance(Repository repository) {
    return new MainCourseLectureVideoViewModel(repository);
  }
}
