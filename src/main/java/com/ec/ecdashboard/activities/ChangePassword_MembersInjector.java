/*
 * Injects a SharedPrefsHelper and a ViewModelFactory into a ChangePassword instance using Dagger's
 * MembersInjector contract. The providers are fixed at construction, and injectMembers reads one
 * value from each and writes it through the static setters.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassword_MembersInjector implements MembersInjector<ChangePassword> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangePassword_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePassword> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangePassword_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePassword instance) {
    // Until this method runs, both fields of the instance keep whatever value they held before,
    // which is null unless the class initialises them.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(ChangePassword instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // A plain assignment with no null check, so a null from the provider is stored unchanged.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(ChangePassword instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
