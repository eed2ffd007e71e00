/*
 * Supplies the OkHttpClient used for assisted booking through Dagger's Factory interface. get()
 * resolves the build information, four interceptors and a DNS resolver, and passes them to the
 * static AssistedBookingModule.provideAssistedOkHttpClient. No module instance is held because
 * that method is static.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.utils.AppBuildInfo;

public final class AssistedBookingModule_ProvideAssistedOkHttpClientFactory
    implements Factory<OkHttpClient>{
  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * All four interceptor providers share the type Provider<Interceptor>, so only their position
   * tells them apart. The constructor and create must receive them in the order logging, DNS
   * bypass, Stetho, error. Swapping two of them would still compile but would pass the wrong
   * interceptor to the module.
   */
  public final Provider<Interceptor> loggingInterceptorProvider;

  public final Provider<Interceptor> dnsBypassInterceptorProvider;

  public final Provider<Interceptor> stethoInterceptorProvider;

  public final Provider<Interceptor> errorInterceptorProvider;

  /**
   * The provider of the AsDns resolver passed last to the module method.
   */
  public final Provider<AsDns> dnsProvider;

  public AssistedBookingModule_ProvideAssistedOkHttpClientFactory(
      Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider, Provider<Interceptor> errorInterceptorProvider,
      Provider<AsDns> dnsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dnsBypassInterceptorProvider = dnsBypassInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.dnsProvider = dnsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is asked once per call, left to right. The interceptors reach the module in
    // the same positional order in which they were stored.
    return provideAssistedOkHttpClient(buildInfoProvider.get(), loggingInterceptorProvider.get(), dnsBypassInterceptorProvider.get(), stethoInterceptorProvider.get(), errorInterceptorProvider.get(), dnsProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedOkHttpClientFactory create(
      Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider, Provider<Interceptor> errorInterceptorProvider,
      Provider<AsDns> dnsProvider) {
    return new AssistedBookingModule_ProvideAssistedOkHttpClientFactory(buildInfoProvider, loggingInterceptorProvider, dnsBypassInterceptorProvider, stethoInterceptorProvider, errorInterceptorProvider, dnsProvider);
  }

  public static OkHttpClient provideAssistedOkHttpClient(AppBuildInfo buildInfo,
      Interceptor loggingInterceptor, Interceptor dnsBypassInterceptor,
      Interceptor stethoInterceptor, Interceptor errorInterceptor, AsDns dns) {
    // checkNotNullFromProvides throws if the module returns a null client, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.provideAssistedOkHttpClient(buildInfo, loggingInterceptor, dnsBypassInterceptor, stethoInterceptor, errorInterceptor, dns));
  }
}
