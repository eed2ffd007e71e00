/*
 * Builds the okhttp3.Cache binding from the Application. get() reads the application from its
 * provider and asks NetworkModule.provideHttpCache for the cache. That Cache is the type
 * NetworkModule_ProvideOkHttpClientBuilderFactory takes as its cacheProvider input.
 */
package com.calbelor.api.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

/**
 * Dagger factory that asks NetworkModule.provideHttpCache for a Cache, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  /**
   * A null Cache from the module is rejected here with a NullPointerException.
   */
  public static Cache provideHttpCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(application));
  }
}
