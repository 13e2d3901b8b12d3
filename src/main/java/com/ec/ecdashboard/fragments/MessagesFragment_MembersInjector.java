/*
 * Implements Dagger's MembersInjector for MessagesFragment. It holds two Providers from
 * construction. Every injectMembers call takes a value from each and stores it in the fragment.
 * The static methods each set one field on a given fragment without an injector object.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two fields of a MessagesFragment. The assignments go straight to the fields, so those
 * fields must stay visible within this package.
 */
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  /**
   * Called once for each injectMembers, so the binding decides whether instances are shared or
   * new.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MessagesFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<MessagesFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MessagesFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the helper and then the factory. An exception from the first provider leaves the
   * factory field unset.
   */
  @Override
  public void injectMembers(MessagesFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(MessagesFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Stores the value as given, replacing any earlier one.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(MessagesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
