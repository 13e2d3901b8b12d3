/*
 * Supplies ReportChatViewModel instances. create() wraps a Repository provider, and get() reads
 * that provider and passes the result to newInstance, which calls the constructor.
 */
package com.ec.ecdashboard.activities.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReportChatViewModel from a provided Repository. Nothing is cached.
 */
public final class ReportChatViewModel_Factory implements Factory<ReportChatViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ReportChatViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportChatViewModel get() {
    // Two calls give two view models. Whether they share one Repository is decided by the
    // provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ReportChatViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReportChatViewModel_Factory(repositoryProvider);
  }

  public static ReportChatViewModel newInstance(Repository repository) {
    return new ReportChatViewModel(repository);
  }
}
