/*
 * Populates the SharedPrefsHelper and ViewModelFactory fields of an
 * InstructorProfileDetailFragment. The two providers are supplied to the constructor and kept for
 * later. injectMembers draws one value from each provider and passes it to a static setter that
 * assigns the corresponding field directly. Because the writes are direct, the fields need
 * non-private access. Until injectMembers is called they hold no value, so the fragment must be
 * injected before it uses them.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructorProfileDetailFragment_MembersInjector implements MembersInjector<InstructorProfileDetailFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InstructorProfileDetailFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstructorProfileDetailFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InstructorProfileDetailFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstructorProfileDetailFragment instance) {
    // Each provider is called once per injection, prefs helper first. Calling again replaces both
    // fields with fresh provider output.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(InstructorProfileDetailFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Plain assignment. A null argument is stored without complaint.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(InstructorProfileDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
