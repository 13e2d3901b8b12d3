/*
 * Produces ReviewsAndRatingViewModel for injection. get() asks repositoryProvider for a Repository
 * and passes it to the static newInstance, which is the only constructor call in this class.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReviewsAndRatingViewModel from a provided Repository. Nothing is cached.
 */
public final class ReviewsAndRatingViewModel_Factory implements Factory<ReviewsAndRatingViewModel> {
  /**
   * The provider is resolved on each get() and never in the constructor, so the factory can be
   * built before any Repository exists.
   */
  private final Provider<Repository> repositoryProvider;

  public ReviewsAndRatingViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsAndRatingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReviewsAndRatingViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReviewsAndRatingViewModel_Factory(repositoryProvider);
  }

  public static ReviewsAndRatingViewModel newInstance(Repository repository) {
    return new ReviewsAndRatingViewModel(repository);
  }
}
