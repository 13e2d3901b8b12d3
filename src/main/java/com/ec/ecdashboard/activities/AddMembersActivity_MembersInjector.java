/*
 * Sets the dependency fields of an AddMembersActivity from Dagger providers. The constructor or
 * create keeps one provider per dependency, and injectMembers takes one value from each and passes
 * it to the matching static setter, which writes straight into the activity.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMembersActivity_MembersInjector implements MembersInjector<AddMembersActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddMembersActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMembersActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // create only wraps the constructor, so both entry points yield an injector holding the same
    // two providers.
    return new AddMembersActivity_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMembersActivity instance) {
    // Each call asks both providers again; whether the activity gets a fresh or a shared object
    // depends on the providers' bindings.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(AddMembersActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(AddMembersActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
