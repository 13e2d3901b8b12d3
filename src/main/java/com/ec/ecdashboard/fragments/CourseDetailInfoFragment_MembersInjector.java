/*
 * Sets two fields on a CourseDetailInfoFragment. The two providers are held from construction, and
 * injectMembers pulls one SharedPrefsHelper and one ViewModelFactory from them. The values are
 * then assigned straight into the fragment through static helpers, which can also be called on
 * their own. The target fields must be reachable from this package, and they remain empty until
 * injectMembers is called on the fragment.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailInfoFragment_MembersInjector implements MembersInjector<CourseDetailInfoFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseDetailInfoFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseDetailInfoFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseDetailInfoFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseDetailInfoFragment instance) {
    // The order is fixed: the prefs helper is assigned first, then the view-model factory, each
    // from a single provider call.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(CourseDetailInfoFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(CourseDetailInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    // No validation is done, so whatever reference is passed, null included, ends up in the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
