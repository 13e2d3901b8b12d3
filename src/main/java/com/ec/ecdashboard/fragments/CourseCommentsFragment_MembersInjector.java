/*
 * Injects a SharedPrefsHelper and a ViewModelFactory into a CourseCommentsFragment. Both come from
 * providers captured at construction. injectMembers reads each provider and stores the values
 * through two static setters that assign the fragment's fields directly. The fields need
 * non-private access for this to compile, and they hold nothing until injection has happened.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentsFragment_MembersInjector implements MembersInjector<CourseCommentsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseCommentsFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseCommentsFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseCommentsFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseCommentsFragment instance) {
    // Fetches a new value from each provider per call. Injecting the same fragment twice
    // overwrites the earlier values.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(CourseCommentsFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Plain field write. A null passed in is stored as is.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(CourseCommentsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
