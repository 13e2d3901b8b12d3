/*
 * Assigns the only injected dependency of a SplashActivity, its SharedPrefsHelper, taken from one
 * Provider kept since construction; unlike the other activity injectors here, no ViewModelFactory
 * is supplied.
 */
package com.ec.ecdashboard.activities;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SplashActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SplashActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(SplashActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
