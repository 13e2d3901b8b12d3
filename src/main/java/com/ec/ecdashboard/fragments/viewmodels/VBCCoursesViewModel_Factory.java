/*
 * Produces VBCCoursesViewModel instances for Dagger by passing the held provider's Repository into
 * the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VBCCoursesViewModel_Factory implements Factory<VBCCoursesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VBCCoursesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VBCCoursesViewModel get() {
    // Each call reads the provider again and returns a new view model, with no instance cached
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static VBCCoursesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VBCCoursesViewModel_Factory(repositoryProvider);
  }

  /**
   * This method lets a caller that holds a Repository build the view model without a factory.
   */
  public static VBCCoursesViewModel newInstance(Repository repository) {
    return new VBCCoursesViewModel(repository);
  }
}
