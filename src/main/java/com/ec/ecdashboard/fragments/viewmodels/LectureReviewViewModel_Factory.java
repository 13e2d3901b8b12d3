/*
 * Creates LectureReviewViewModel instances for Dagger by handing the stored provider's Repository
 * to the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureReviewViewModel_Factory implements Factory<LectureReviewViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LectureReviewViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LectureReviewViewModel get() {
    // The provider is asked on each call, and each call produces a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static LectureReviewViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LectureReviewViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method builds the view model straight from the given repository, with no factory
   * or provider involved.
   */
  public static LectureReviewViewModel newInstance(Repository repository) {
    return new LectureReviewViewModel(repository);
  }
}
