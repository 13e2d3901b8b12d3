/*
 * Populates the sharedPrefsHelper and viewModelFactory fields of an EditGroupInfoActivity. Two
 * Dagger providers are captured once at construction. Each injectMembers call resolves both and
 * assigns the results via the static setters, which overwrite any value already in the fields.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupInfoActivity_MembersInjector implements MembersInjector<EditGroupInfoActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditGroupInfoActivity_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditGroupInfoActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditGroupInfoActivity_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditGroupInfoActivity instance) {
    // Both providers are called on every injection, so repeated injection can put in new objects
    // when the bindings are unscoped.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(EditGroupInfoActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Being static, the setter can be called with a ready value without an injector instance.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(EditGroupInfoActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
