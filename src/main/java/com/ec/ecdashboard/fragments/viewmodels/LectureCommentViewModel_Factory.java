/*
 * Makes LectureCommentViewModel instances for Dagger by taking a Repository from the held provider
 * and passing it into the constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureCommentViewModel_Factory implements Factory<LectureCommentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LectureCommentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LectureCommentViewModel get() {
    // Each request reaches the provider and constructs a new view model, so two calls never return
    // the same object.
    return newInstance(repositoryProvider.get());
  }

  public static LectureCommentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LectureCommentViewModel_Factory(repositoryProvider);
  }

  /**
   * This method can be used without a factory instance when a Repository is already available.
   */
  public static LectureCommentViewModel newInstance(Repository repository) {
    return new LectureCommentViewModel(repository);
  }
}
