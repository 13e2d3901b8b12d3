/*
 * Assembles the Retrofit binding from a Gson and an OkHttpClient, each pulled from its own
 * provider on every get(). Both are passed to a static UtilsModule method. The ApiInterface
 * factory in this package consumes the resulting Retrofit.
 */
package com.ec.ecdashboard.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UtilsModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UtilsModule_ProvideRetrofit$app_releaseFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so Gson is obtained before the OkHttpClient. The
    // order of arguments must match the static method's parameters, gson then okhttpClient.
    return provideRetrofit$app_release(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UtilsModule_ProvideRetrofit$app_releaseFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UtilsModule_ProvideRetrofit$app_releaseFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_release(Gson gson, OkHttpClient okhttpClient) {
    // Both inputs go to UtilsModule as given. A null Retrofit result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideRetrofit$app_release(gson, okhttpClient));
  }
}
