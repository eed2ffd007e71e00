/*
 * Dagger factory with no inputs for the HTTP logging interceptor: create() returns one shared
 * factory, and each get() asks NetworkModule again via provideLoggingInterceptor(), with no
 * caching here.
 */
package com.welvono.sdk.internal.network.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HTTP logging interceptor (headers only).
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * Lazy-holder idiom: INSTANCE is built on the first create() and only once, guarded by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();
  }
}
