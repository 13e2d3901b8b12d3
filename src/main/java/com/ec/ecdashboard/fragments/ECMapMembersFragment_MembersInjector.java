/*
 * Injects the SharedPrefsHelper and ViewModelFactory fields of an ECMapMembersFragment. The
 * providers are fixed at construction. injectMembers asks each one for a value and hands the pair
 * to static setters that assign the fragment's fields without checks. Access to those fields from
 * this package is required, and until injectMembers runs they keep their default null.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ECMapMembersFragment_MembersInjector implements MembersInjector<ECMapMembersFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ECMapMembersFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ECMapMembersFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ECMapMembersFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ECMapMembersFragment instance) {
    // Helper first, factory second. Each provider is called once per injection, and repeated calls
    // replace the previous values.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(ECMapMembersFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(ECMapMembersFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stores the reference unchanged, including null.
    instance.viewModelFactory = viewModelFactory;
  }
}
