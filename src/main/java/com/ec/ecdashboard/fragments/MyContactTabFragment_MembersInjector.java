/*
 * Implements Dagger's MembersInjector for MyContactTabFragment. The constructor or create keeps
 * two Providers. injectMembers takes a value from each and assigns the fragment's helper and
 * factory fields. Each static method performs one of those assignments alone.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two fields of a MyContactTabFragment. The assignments go straight to the fields, so
 * those fields must stay visible within this package.
 */
public final class MyContactTabFragment_MembersInjector implements MembersInjector<MyContactTabFragment> {
  /**
   * get is called on each injection, so the provider's binding sets whether tabs share one helper.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyContactTabFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Creates the injector exactly as the constructor does.
   */
  public static MembersInjector<MyContactTabFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyContactTabFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the helper before the factory, so an exception from the helper provider leaves the
   * factory field unset.
   */
  @Override
  public void injectMembers(MyContactTabFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(MyContactTabFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // The field simply takes the given value, replacing any previous one.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(MyContactTabFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
