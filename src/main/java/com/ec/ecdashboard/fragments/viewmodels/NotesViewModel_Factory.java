/*
 * Dagger factory for NotesViewModel: get passes a Repository drawn from the provider to
 * newInstance, so each call yields a new ViewModel.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotesViewModel from a provided Repository. Nothing is cached.
 */
public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NotesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NotesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so the component can build the ViewModel from a Repository it already holds.
   */
  public static NotesViewModel newInstance(Repository repository) {
    return new NotesViewModel(repository);
  }
}
