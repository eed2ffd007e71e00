/*
 * Builds an OkHttpClient binding from an OkHttpClient.Builder. Each get() fetches a builder from
 * builderProvider and lets NetworkModule.provideDefaultOkHttpClient turn it into a client.
 */
package com.calbelor.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that asks NetworkModule.provideDefaultOkHttpClient for a OkHttpClient, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient(module, builderProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, builderProvider);
  }

  /**
   * The module receives the builder object as fetched. A null client from the module fails here
   * with a NullPointerException.
   */
  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(builder));
  }
}
