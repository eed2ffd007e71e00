/*
 * Builds the OkHttpClient.Builder binding from the build info, the HTTP cache and the logging
 * interceptor. get() reads all three providers and passes them to
 * NetworkModule.provideOkHttpClientBuilder. The builder type it yields is what the default
 * OkHttpClient factory and the CalbelorApi factory in this package take as their builderProvider
 * input.
 */
package com.calbelor.api.di;

import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory that asks NetworkModule.provideOkHttpClientBuilder for a OkHttpClient.Builder, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Reading cacheProvider and loggingInterceptorProvider here can run their own factories,
    // NetworkModule_ProvideHttpCacheFactory and
    // NetworkModule_ProvideHttpLoggingInterceptorFactory, if the component wires them in. That
    // happens before the module is called.
    return provideOkHttpClientBuilder(module, buildInfoProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, buildInfoProvider, cacheProvider, loggingInterceptorProvider);
  }

  /**
   * A null builder from the module fails here with a NullPointerException, before any client is
   * built from it.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance, BuildInfo buildInfo, Cache cache, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(buildInfo, cache, loggingInterceptor));
  }
}
