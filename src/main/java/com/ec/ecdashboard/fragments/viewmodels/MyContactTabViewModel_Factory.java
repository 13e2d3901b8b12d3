/*
 * Supplies MyContactTabViewModel objects to Dagger by pulling a Repository from the held provider
 * and passing it into the constructor.
 */
package com.ec.ecdashboard.fragments.viewmodels;

import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyContactTabViewModel_Factory implements Factory<MyContactTabViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MyContactTabViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyContactTabViewModel get() {
    // The provider is read afresh on each call, so every call returns a different view model
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static MyContactTabViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MyContactTabViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method lets a caller build the view model from its own Repository, without a
   * factory.
   */
  public static MyContactTabViewModel newInstance(Repository repository) {
    return new MyContactTabViewModel(repository);
  }
}
