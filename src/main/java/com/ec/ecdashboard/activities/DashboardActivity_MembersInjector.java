/*
 * Supplies a DashboardActivity with a ViewModelFactory and a SharedPrefsHelper from Dagger
 * providers. Here the constructor and create take the factory provider first; swapped arguments
 * fail to compile because the two Provider types differ. injectMembers resolves each provider and
 * passes the value to its static setter.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DashboardActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DashboardActivity_MembersInjector(viewModelFactoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The factory is resolved and set before the helper, following the constructor's parameter
    // order.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectViewModelFactory(DashboardActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPrefsHelper(DashboardActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // No null check: whatever the provider returned, including null, ends up in the field.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
