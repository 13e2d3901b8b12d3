/*
 * Injects a LectureReplyCommentsActivity with its shared-preferences helper and view model
 * factory. The two Dagger providers are captured at construction, and injectMembers pulls one
 * value from each. The static setters perform the field writes, so they can also inject a known
 * value with no injector at all.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureReplyCommentsActivity_MembersInjector implements MembersInjector<LectureReplyCommentsActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LectureReplyCommentsActivity_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LectureReplyCommentsActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LectureReplyCommentsActivity_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LectureReplyCommentsActivity instance) {
    // The helper is set before the factory, and the activity's fields hold their earlier values
    // until this call runs.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(LectureReplyCommentsActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Overwrites any existing value; calling it twice keeps only the last helper.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(LectureReplyCommentsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
