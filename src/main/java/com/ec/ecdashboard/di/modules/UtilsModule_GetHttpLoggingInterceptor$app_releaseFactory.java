/*
 * Provides an HttpLoggingInterceptor through a static UtilsModule method. It needs no module
 * instance and no other dependency, so every caller of create() gets one shared factory object.
 */
package com.ec.ecdashboard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory
    implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return getHttpLoggingInterceptor$app_release();
  }

  public static UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory create() {
    // Returns the same INSTANCE on every call rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor$app_release() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.getHttpLoggingInterceptor$app_release());
  }

  /**
   * INSTANCE is built only when this holder class is first touched, by create(). The JVM's
   * class-initialisation rules make that creation thread safe without locking.
   */
  private static final class InstanceHolder {
    private static final UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory INSTANCE = new UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory();
  }
}
