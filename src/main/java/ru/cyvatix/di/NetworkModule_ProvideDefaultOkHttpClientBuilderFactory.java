/*
 * Supplies the default OkHttpClient.Builder by handing nine dependencies to
 * NetworkModule.provideDefaultOkHttpClientBuilder: build info, six plain interceptors, an
 * AppsflyerHeaderInterceptor and an AsDns resolver. Providers are stored at construction. Each get
 * call resolves them in field order and passes the values through the static provide method, which
 * rejects a null builder. The builder itself is assembled entirely inside the module method; this
 * class never touches it.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideDefaultOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Six dependencies share the type Interceptor, so only position tells them apart: swapping two
   * of these providers in the constructor or in create still compiles but hands the wrong
   * interceptor to the module.
   */
  public final Provider<Interceptor> clientDeviceInfoInterceptorProvider;

  /**
   * Typed as AppsflyerHeaderInterceptor rather than Interceptor, so it cannot be confused by
   * position with the six plain Interceptor providers.
   */
  public final Provider<AppsflyerHeaderInterceptor> appsflyerInterceptorProvider;

  public final Provider<Interceptor> errorInterceptorProvider;

  public final Provider<Interceptor> loggingInterceptorProvider;

  public final Provider<Interceptor> dnsBypassInterceptorProvider;

  public final Provider<Interceptor> stethoInterceptorProvider;

  public final Provider<Interceptor> mockiInterceptorProvider;

  public final Provider<AsDns> dnsProvider;

  public NetworkModule_ProvideDefaultOkHttpClientBuilderFactory(NetworkModule module,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<Interceptor> clientDeviceInfoInterceptorProvider,
      Provider<AppsflyerHeaderInterceptor> appsflyerInterceptorProvider,
      Provider<Interceptor> errorInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> dnsBypassInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> mockiInterceptorProvider, Provider<AsDns> dnsProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.clientDeviceInfoInterceptorProvider = clientDeviceInfoInterceptorProvider;
    this.appsflyerInterceptorProvider = appsflyerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dnsBypassInterceptorProvider = dnsBypassInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.mockiInterceptorProvider = mockiInterceptorProvider;
    this.dnsProvider = dnsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every provider is resolved on every call, left to right as Java evaluates arguments, so a
    // provider that throws stops the later ones from being asked; the module method runs again
    // each time.
    return provideDefaultOkHttpClientBuilder(module, buildInfoProvider.get(), clientDeviceInfoInterceptorProvider.get(), appsflyerInterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get(), dnsBypassInterceptorProvider.get(), stethoInterceptorProvider.get(), mockiInterceptorProvider.get(), dnsProvider.get());
  }

  /**
   * Same as the constructor; the argument order must match it exactly, given the six
   * interchangeable Interceptor providers.
   */
  public static NetworkModule_ProvideDefaultOkHttpClientBuilderFactory create(NetworkModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<Interceptor> clientDeviceInfoInterceptorProvider, Provider<AppsflyerHeaderInterceptor> appsflyerInterceptorProvider, Provider<Interceptor> errorInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Interceptor> dnsBypassInterceptorProvider, Provider<Interceptor> stethoInterceptorProvider, Provider<Interceptor> mockiInterceptorProvider, Provider<AsDns> dnsProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientBuilderFactory(module, buildInfoProvider, clientDeviceInfoInterceptorProvider, appsflyerInterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider, dnsBypassInterceptorProvider, stethoInterceptorProvider, mockiInterceptorProvider, dnsProvider);
  }

  /**
   * Static form taking already resolved values; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static OkHttpClient.Builder provideDefaultOkHttpClientBuilder(NetworkModule instance,
      AppBuildInfo buildInfo, Interceptor clientDeviceInfoInterceptor,
      AppsflyerHeaderInterceptor appsflyerInterceptor, Interceptor errorInterceptor,
      Interceptor loggingInterceptor, Interceptor dnsBypassInterceptor,
      Interceptor stethoInterceptor, Interceptor mockiInterceptor, AsDns dns) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClientBuilder(buildInfo, clientDeviceInfoInterceptor, appsflyerInterceptor, errorInterceptor, loggingInterceptor, dnsBypassInterceptor, stethoInterceptor, mockiInterceptor, dns));
  }
}
