/*
 * Supplies an Android Context to the Dagger graph. Both get() and the static method ask the
 * AppModule instance held from construction, and a null result is rejected.
 */
package com.ec.ecdashboard.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_releaseFactory
    implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_release(module);
  }

  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$app_releaseFactory(module);
  }

  public static Context provideContext$app_release(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so an injection site cannot receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_release());
  }
}
