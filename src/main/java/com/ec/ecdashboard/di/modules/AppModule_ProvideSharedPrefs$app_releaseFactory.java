/*
 * Supplies SharedPreferences to the Dagger graph. get() and the static method both go through the
 * AppModule passed to the constructor, so that module must exist before this factory is built.
 */
package com.ec.ecdashboard.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPrefs$app_releaseFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefs$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs$app_release(module);
  }

  public static AppModule_ProvideSharedPrefs$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefs$app_releaseFactory(module);
  }

  public static SharedPreferences provideSharedPrefs$app_release(AppModule instance) {
    // If the module method returns null, a NullPointerException is thrown here instead of null
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs$app_release());
  }
}
