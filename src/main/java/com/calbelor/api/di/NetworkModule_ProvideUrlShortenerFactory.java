/*
 * Builds the UrlShortener binding from the build info and an OkHttpClient. get() reads both
 * providers and passes them to NetworkModule.provideUrlShortener. The client input has the type
 * that NetworkModule_ProvideDefaultOkHttpClientFactory yields.
 */
package com.calbelor.api.di;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that asks NetworkModule.provideUrlShortener for a UrlShortener, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideUrlShortenerFactory implements Factory<UrlShortener> {
  private final NetworkModule module;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUrlShortenerFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UrlShortener get() {
    return provideUrlShortener(module, buildInfoProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUrlShortenerFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUrlShortenerFactory(module, buildInfoProvider, okHttpClientProvider);
  }

  /**
   * The OkHttpClient is handed over as fetched. A null UrlShortener from the module is turned into
   * a NullPointerException.
   */
  public static UrlShortener provideUrlShortener(NetworkModule instance, BuildInfo buildInfo, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlShortener(buildInfo, okHttpClient));
  }
}
