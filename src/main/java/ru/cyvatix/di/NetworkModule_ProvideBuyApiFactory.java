/*
 * Supplies the BuyApi through Dagger's Factory interface. get() resolves a Moshi instance, the
 * HostsConfig, the RxSchedulers, a SearchHostInterceptor and an OkHttpClient.Builder, and hands
 * them, with the NetworkModule, to its provideBuyApi. The static create method builds the factory
 * from the module and the five providers. The static provideBuyApi method calls the module
 * directly.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.api.BuyApi;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.SearchHostInterceptor;

public final class NetworkModule_ProvideBuyApiFactory implements Factory<BuyApi>{
  public final NetworkModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchHostInterceptor> hostInterceptorProvider;

  /**
   * The provider of a client builder rather than a finished client. The module receives an
   * OkHttpClient.Builder, not an OkHttpClient.
   */
  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public NetworkModule_ProvideBuyApiFactory(NetworkModule module, Provider<Moshi> moshiProvider,
      Provider<HostsConfig> hostsConfigProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public BuyApi get() {
    // Arguments are evaluated left to right, so the Moshi, hosts config, schedulers, interceptor
    // and client builder are fetched in that order on each call.
    return provideBuyApi(module, moshiProvider.get(), hostsConfigProvider.get(), rxSchedulersProvider.get(), hostInterceptorProvider.get(), clientBuilderProvider.get());
  }

  public static NetworkModule_ProvideBuyApiFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new NetworkModule_ProvideBuyApiFactory(module, moshiProvider, hostsConfigProvider, rxSchedulersProvider, hostInterceptorProvider, clientBuilderProvider);
  }

  public static BuyApi provideBuyApi(NetworkModule instance, Moshi moshi, HostsConfig hostsConfig,
      RxSchedulers rxSchedulers, SearchHostInterceptor hostInterceptor,
      OkHttpClient.Builder clientBuilder) {
    // The parameter order matches NetworkModule.provideBuyApi. A null return from that method
    // makes checkNotNullFromProvides throw, so no null BuyApi is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyApi(moshi, hostsConfig, rxSchedulers, hostInterceptor, clientBuilder));
  }
}
