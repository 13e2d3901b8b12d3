/*
 * Provides a Gson instance from a static UtilsModule method with no inputs. Because of that,
 * create() can hand out one shared factory object.
 */
package com.ec.ecdashboard.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideGson$app_releaseFactory
    implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$app_release();
  }

  public static UtilsModule_ProvideGson$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$app_release() {
    // A null Gson from UtilsModule is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideGson$app_release());
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create() loads the holder class.
     */
    private static final UtilsModule_ProvideGson$app_releaseFactory INSTANCE = new UtilsModule_ProvideGson$app_releaseFactory();
  }
}
