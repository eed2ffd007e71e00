/*
 * Dagger factory for the OkHttpClient: it holds three providers (context, route interceptor,
 * logging interceptor), resolves all three on each get() and passes them to NetworkModule. Nothing
 * is resolved at construction, so a failing provider surfaces only when get() runs, and each get()
 * builds a new client unless the component caches it.
 */
package com.welvono.sdk.internal.network.di;

import android.content.Context;

import app.network.interceptor.PathOverrideInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds a new OkHttpClient (timeouts, route interceptor, disk cache) on each get() from the
 * context and interceptors that it pulls from its providers.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PathOverrideInterceptor> clientInterceptorProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public HttpClientFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PathOverrideInterceptor> clientInterceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.clientInterceptorProvider = clientInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the context is resolved before either
    // interceptor.
    return provideHttpClient(contextProvider.get(), clientInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static HttpClientFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PathOverrideInterceptor> clientInterceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new HttpClientFactory(contextProvider, clientInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Static path for callers that already hold the three values; a null client from NetworkModule
   * throws a NullPointerException.
   */
  public static OkHttpClient provideHttpClient(Context context,
      PathOverrideInterceptor clientInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideOkHttpClient(context, clientInterceptor, loggingInterceptor));
  }
}
