/*
 * Supplies the OkHttpClient binding. It takes an HttpLoggingInterceptor from its provider and
 * passes it into a static UtilsModule method. The Retrofit factory in this package takes an
 * OkHttpClient as one of its two inputs.
 */
package com.ec.ecdashboard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UtilsModule_GetRequestHeader$app_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public UtilsModule_GetRequestHeader$app_releaseFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched anew for each client request, so a scoped interceptor provider is
    // what lets clients share one interceptor.
    return getRequestHeader$app_release(interceptorProvider.get());
  }

  public static UtilsModule_GetRequestHeader$app_releaseFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new UtilsModule_GetRequestHeader$app_releaseFactory(interceptorProvider);
  }

  public static OkHttpClient getRequestHeader$app_release(HttpLoggingInterceptor interceptor) {
    // The interceptor parameter is passed through unchanged. A null client from UtilsModule causes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.getRequestHeader$app_release(interceptor));
  }
}
