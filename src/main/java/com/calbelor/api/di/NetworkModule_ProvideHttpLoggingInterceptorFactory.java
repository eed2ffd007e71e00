/*
 * Builds the HttpLoggingInterceptor binding from the build info. get() reads BuildInfo and passes
 * it to NetworkModule.provideHttpLoggingInterceptor. The resulting interceptor is the type
 * NetworkModule_ProvideOkHttpClientBuilderFactory reads through loggingInterceptorProvider.
 */
package com.calbelor.api.di;

import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory that asks NetworkModule.provideHttpLoggingInterceptor for a HttpLoggingInterceptor, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;
  private final Provider<BuildInfo> buildInfoProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module, buildInfoProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, buildInfoProvider);
  }

  /**
   * Static entry point with resolved arguments. A null return from the module throws a
   * NullPointerException here.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(buildInfo));
  }
}
