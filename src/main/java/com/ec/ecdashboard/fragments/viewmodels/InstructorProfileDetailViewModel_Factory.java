/*
 * Hands Dagger new InstructorProfileDetailViewModel objects, each built by passing the Repository
 * from the stored provider to the view model's constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructorProfileDetailViewModel_Factory implements Factory<InstructorProfileDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public InstructorProfileDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstructorProfileDetailViewModel get() {
    // The provider is read once per call, and a new view model is constructed every time; this
    // factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static InstructorProfileDetailViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new InstructorProfileDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method lets a caller that already has a Repository create the view model directly,
   * without the provider.
   */
  public static InstructorProfileDetailViewModel newInstance(Repository repository) {
    return new InstructorProfileDetailViewModel(repository);
  }
}
