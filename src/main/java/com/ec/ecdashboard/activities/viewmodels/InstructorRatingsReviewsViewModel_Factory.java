/*
 * Builds InstructorRatingsReviewsViewModel for injection by reading a Repository from its Provider
 * on each get(). The value goes to the static newInstance, which calls the constructor with it.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an InstructorRatingsReviewsViewModel from a provided Repository. Nothing is cached.
 */
public final class InstructorRatingsReviewsViewModel_Factory implements Factory<InstructorRatingsReviewsViewModel> {
  /**
   * The provider is held rather than resolved in the constructor, so the Repository is fetched
   * only when a view model is actually requested.
   */
  private final Provider<Repository> repositoryProvider;

  public InstructorRatingsReviewsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstructorRatingsReviewsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstructorRatingsReviewsViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new InstructorRatingsReviewsViewModel_Factory(repositoryProvider);
  }

  public static InstructorRatingsReviewsViewModel newInstance(Repository repository) {
    return new InstructorRatingsReviewsViewModel(repository);
  }
}
