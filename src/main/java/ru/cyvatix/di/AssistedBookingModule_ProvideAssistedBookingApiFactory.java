/*
 * Supplies the AssistedBookingApi through Dagger's Factory interface by passing an OkHttpClient, a
 * HostsConfig and a SearchHostInterceptor to AssistedBookingModule.provideAssistedBookingApi. That
 * module method is called statically, so this factory holds no module instance, and create needs
 * only the three providers.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.SearchHostInterceptor;

public final class AssistedBookingModule_ProvideAssistedBookingApiFactory
    implements Factory<AssistedBookingApi>{
  /**
   * The provider of the HTTP client that is passed to the module, which builds the
   * assisted-booking API on top of it.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  public final Provider<SearchHostInterceptor> hostInterceptorProvider;

  public AssistedBookingModule_ProvideAssistedBookingApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public AssistedBookingApi get() {
    // All three providers are queried on each call, in argument order: the client, then the hosts
    // config, then the host interceptor.
    return provideAssistedBookingApi(clientProvider.get(), hostsConfigProvider.get(), hostInterceptorProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingApiFactory(clientProvider, hostsConfigProvider, hostInterceptorProvider);
  }

  public static AssistedBookingApi provideAssistedBookingApi(OkHttpClient client,
      HostsConfig hostsConfig, SearchHostInterceptor hostInterceptor) {
    // A static call on AssistedBookingModule, not on an instance. checkNotNullFromProvides throws
    // if it returns null.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.provideAssistedBookingApi(client, hostsConfig, hostInterceptor));
  }
}
