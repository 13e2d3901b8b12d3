/*
 * Wires a CourseReplyCommentsActivity to its shared-preferences helper and view model factory
 * through Dagger. The injector holds two providers set once in the constructor. injectMembers
 * resolves both and delegates each write to a public static setter, which other code can also call
 * with a value it already has, bypassing the providers.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseReplyCommentsActivity_MembersInjector implements MembersInjector<CourseReplyCommentsActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseReplyCommentsActivity_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseReplyCommentsActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseReplyCommentsActivity_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseReplyCommentsActivity instance) {
    // Each dependency comes from its own provider call per injection, so injecting the same
    // activity twice reassigns both fields.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(CourseReplyCommentsActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Writing the field directly requires it to be accessible from this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(CourseReplyCommentsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
