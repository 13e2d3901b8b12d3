package com.ec.ecdashboard.utilities;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SharedPrefsHelper from provided SharedPreferences. Nothing is cached here; the
 * component wraps this factory in DoubleCheck so the app shares one helper.
 */
public final class SharedPrefsHelper_Factory implements Factory<SharedPrefsHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The provider is only held here; SharedPreferences is not fetched until get().
   */
  public SharedPrefsHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Each call creates a new instance and queries the provider again.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefsHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefsHelper_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs directly from existing SharedPreferences.
   */
  public static SharedPrefsHelper newInstance(SharedPreferences sharedPreferences) {
    // get() uses this as well; callers that already hold the preferences can skip the provider.
    return new SharedPrefsHelper(sharedPreferences);
  }
}
