/*
 * Supplies MinPricesService by handing the OkHttpClient to NetworkModule.provideMinPricesService.
 * The constructor or create stores the module and the client provider; get resolves the client and
 * calls the static provide method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.minprices.MinPricesService;

public final class NetworkModule_ProvideMinPricesServiceFactory implements Factory<MinPricesService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMinPricesServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MinPricesService get() {
    // The client provider is asked on every get call, and the module method runs each time.
    return provideMinPricesService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMinPricesServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMinPricesServiceFactory(module, okHttpClientProvider);
  }

  public static MinPricesService provideMinPricesService(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMinPricesService(okHttpClient));
  }
}
