/*
 * Builds the ApiInterface binding from a Retrofit instance. On each call, get() pulls Retrofit
 * from its provider and passes it to a static UtilsModule method. This class keeps no result
 * between calls.
 */
package com.ec.ecdashboard.di.modules;

import com.ec.ecdashboard.network.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UtilsModule_GetApiCallInterface$app_releaseFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetApiCallInterface$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // The provider is asked again on every get(), so whether callers share one Retrofit depends on
    // how that provider is scoped.
    return getApiCallInterface$app_release(retrofitProvider.get());
  }

  public static UtilsModule_GetApiCallInterface$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetApiCallInterface$app_releaseFactory(retrofitProvider);
  }

  public static ApiInterface getApiCallInterface$app_release(Retrofit retrofit) {
    // A null from UtilsModule raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(UtilsModule.getApiCallInterface$app_release(retrofit));
  }
}
