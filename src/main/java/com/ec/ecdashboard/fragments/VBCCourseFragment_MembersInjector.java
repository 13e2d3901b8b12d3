/*
 * Gives a VBCCourseFragment its sharedPrefsHelper and viewModelFactory fields, each taken from a
 * Dagger provider stored in this injector. injectMembers reads one value from each provider and
 * hands it to a static setter that assigns the field directly. The fragment's fields therefore
 * need at least package visibility.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VBCCourseFragment_MembersInjector implements MembersInjector<VBCCourseFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The two providers are stored as given and are only read later, inside injectMembers.
   */
  public VBCCourseFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VBCCourseFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VBCCourseFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VBCCourseFragment instance) {
    // Each call makes fresh get() calls, so whether the fragment receives a shared or a new object
    // depends on the providers.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method can be called on its own with a ready value, bypassing the providers. It
   * overwrites whatever the field held before.
   */
  public static void injectSharedPrefsHelper(VBCCourseFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(VBCCourseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
