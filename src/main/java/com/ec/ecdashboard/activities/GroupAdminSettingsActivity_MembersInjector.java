/*
 * Fills a GroupAdminSettingsActivity's helper and view model factory fields through Dagger's
 * MembersInjector contract. Providers for both are set once in the constructor, which create
 * wraps. injectMembers resolves them in order and routes each value to its static setter, which
 * assigns the field directly.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupAdminSettingsActivity_MembersInjector implements MembersInjector<GroupAdminSettingsActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupAdminSettingsActivity_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupAdminSettingsActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupAdminSettingsActivity_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupAdminSettingsActivity instance) {
    // If the helper provider throws, nothing is assigned. If the factory provider throws, the
    // helper is already set and the factory field is left unchanged.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(GroupAdminSettingsActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Assigning from another class needs the field to be non-private and accessible within this
    // package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(GroupAdminSettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
