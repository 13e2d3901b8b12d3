/*
 * Dagger factory for SearchViewModel: get passes a Repository drawn from the provider to
 * newInstance, so each call yields a new ViewModel.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchViewModel from a provided Repository. Nothing is cached.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so the component can build the ViewModel from a Repository it already holds.
   */
  public static SearchViewModel newInstance(Repository repository) {
    return new SearchViewModel(repository);
  }
}
