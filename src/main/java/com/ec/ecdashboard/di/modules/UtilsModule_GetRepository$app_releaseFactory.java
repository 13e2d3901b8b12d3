/*
 * Produces the Repository binding. get() obtains an ApiInterface from its provider and hands it to
 * a static UtilsModule method. In the ApiInterface factory in this package, that ApiInterface is
 * in turn built from a Retrofit instance.
 */
package com.ec.ecdashboard.di.modules;

import com.ec.ecdashboard.network.api.ApiInterface;
import com.ec.ecdashboard.network.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetRepository$app_releaseFactory implements Factory<Repository> {
  private final Provider<ApiInterface> apiCallInterfaceProvider;

  public UtilsModule_GetRepository$app_releaseFactory(
      Provider<ApiInterface> apiCallInterfaceProvider) {
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public Repository get() {
    // The provider is queried on every call, and no Repository is cached here. Each get()
    // therefore returns whatever UtilsModule builds for the ApiInterface supplied at that moment.
    return getRepository$app_release(apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetRepository$app_releaseFactory create(
      Provider<ApiInterface> apiCallInterfaceProvider) {
    return new UtilsModule_GetRepository$app_releaseFactory(apiCallInterfaceProvider);
  }

  public static Repository getRepository$app_release(ApiInterface apiCallInterface) {
    // checkNotNullFromProvides turns a null Repository into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UtilsModule.getRepository$app_release(apiCallInterface));
  }
}
