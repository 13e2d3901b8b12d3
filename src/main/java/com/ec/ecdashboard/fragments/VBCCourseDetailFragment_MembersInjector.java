/*
 * Fills the sharedPrefsHelper and viewModelFactory fields of a VBCCourseDetailFragment from two
 * Dagger providers held by this injector. injectMembers asks each provider for one value and
 * passes it to the matching static setter, which writes the field directly. Those fields must
 * therefore stay visible within this package.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VBCCourseDetailFragment_MembersInjector implements MembersInjector<VBCCourseDetailFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The injector keeps the providers rather than their values, so each injectMembers call asks
   * both providers again.
   */
  public VBCCourseDetailFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VBCCourseDetailFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VBCCourseDetailFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VBCCourseDetailFragment instance) {
    // The helper is fetched and assigned first and the factory second, so a provider that throws
    // on the factory leaves the helper already set.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This setter is static, so a caller that already holds a SharedPrefsHelper can set the field
   * without building an injector. Each call replaces any earlier value.
   */
  public static void injectSharedPrefsHelper(VBCCourseDetailFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(VBCCourseDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
