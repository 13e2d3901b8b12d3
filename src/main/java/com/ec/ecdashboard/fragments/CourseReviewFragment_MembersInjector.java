/*
 * Gives a CourseReviewFragment its SharedPrefsHelper and ViewModelFactory. Both come from
 * providers captured when this injector is constructed. injectMembers reads each provider once and
 * writes the results into the fragment's fields with two static setters. Those fields must be
 * non-private for the direct writes to compile, and code in the fragment must wait for injection
 * before using them.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseReviewFragment_MembersInjector implements MembersInjector<CourseReviewFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseReviewFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseReviewFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseReviewFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseReviewFragment instance) {
    // Each injection draws fresh values from the providers. Whether the values are shared
    // instances depends on the providers' scoping.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(CourseReviewFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Assigns the field directly. A null argument is accepted and stored.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(CourseReviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
