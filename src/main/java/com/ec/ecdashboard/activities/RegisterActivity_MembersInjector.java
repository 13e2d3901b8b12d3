/*
 * Dagger members injector for RegisterActivity: create wraps a Provider of ViewModelFactory, and
 * injectMembers takes one value from it and hands it to the static injectViewModelFactory, which
 * writes the activity's field directly.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the view-model factory is injected; RegisterActivity gets no preferences helper from this
 * injector.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is queried on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set the field with a factory it already holds; the field must stay
   * visible to this package.
   */
  public static void injectViewModelFactory(RegisterActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
