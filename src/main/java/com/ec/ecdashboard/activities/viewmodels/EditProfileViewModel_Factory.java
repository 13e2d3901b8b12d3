/*
 * Dagger factory for EditProfileViewModel: get pulls a Repository from repositoryProvider and
 * hands it to the static newInstance, which calls the constructor. The static create is how a
 * component builds the factory from the provider.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an EditProfileViewModel from a provided Repository. Nothing is cached.
 */
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EditProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a Repository is already available.
   */
  public static EditProfileViewModel newInstance(Repository repository) {
    return new EditProfileViewModel(repository);
  }
}
