/*
 * Injects only a ViewModelFactory into a ForgetPassword instance; it has no shared-preferences
 * dependency. The single provider is stored at construction, and injectMembers fetches one value
 * per call and assigns it through the static setter.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassword_MembersInjector implements MembersInjector<ForgetPassword> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgetPassword_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgetPassword> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgetPassword_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgetPassword instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgetPassword instance,
      ViewModelFactory viewModelFactory) {
    // The field keeps its earlier value until this assignment runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
