/*
 * Gives a ForgotPasswordUpdateActivity its ViewModelFactory, its only injected dependency. The
 * injector keeps one Dagger provider. Each injectMembers call resolves it once and hands the
 * result to the static setter, which can also be called directly with an existing factory.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordUpdateActivity_MembersInjector implements MembersInjector<ForgotPasswordUpdateActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotPasswordUpdateActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordUpdateActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotPasswordUpdateActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordUpdateActivity instance) {
    // A repeated call fetches from the provider again and overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordUpdateActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
