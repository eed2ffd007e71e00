/*
 * Supplies a UrlShortener by passing AppBuildInfo and an OkHttpClient to
 * NetworkModule.provideUrlShortener. On every call, get resolves build info first, then the
 * client, and hands both to the static provide method, which rejects a null shortener.
 */
package ru.cyvatix.di;

import com.ixdelia.core.shortener.UrlShortener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideUrlShortenerFactory implements Factory<UrlShortener> {
  public final NetworkModule module;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * Named clientProvider here but passed to the module as its okHttpClient argument.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideUrlShortenerFactory(NetworkModule module,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UrlShortener get() {
    // No caching: both providers are asked and the module is called on each get.
    return provideUrlShortener(module, appBuildInfoProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideUrlShortenerFactory create(NetworkModule module, Provider<AppBuildInfo> appBuildInfoProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideUrlShortenerFactory(module, appBuildInfoProvider, clientProvider);
  }

  public static UrlShortener provideUrlShortener(NetworkModule instance, AppBuildInfo appBuildInfo,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlShortener(appBuildInfo, okHttpClient));
  }
}
