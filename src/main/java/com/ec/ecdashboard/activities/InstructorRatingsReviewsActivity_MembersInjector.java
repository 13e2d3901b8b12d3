/*
 * Sets the SharedPrefsHelper and ViewModelFactory fields of an InstructorRatingsReviewsActivity
 * from two Dagger providers. The injector itself is immutable: its provider fields are final and
 * fixed in the constructor. Each injectMembers call resolves both providers once and assigns the
 * results through the static setters.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructorRatingsReviewsActivity_MembersInjector implements MembersInjector<InstructorRatingsReviewsActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InstructorRatingsReviewsActivity_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstructorRatingsReviewsActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InstructorRatingsReviewsActivity_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstructorRatingsReviewsActivity instance) {
    // Providers are resolved at call time rather than in the constructor, so a value is only
    // obtained when an activity is injected.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(InstructorRatingsReviewsActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(InstructorRatingsReviewsActivity instance,
      ViewModelFactory viewModelFactory) {
    // No check is made on the value; a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
