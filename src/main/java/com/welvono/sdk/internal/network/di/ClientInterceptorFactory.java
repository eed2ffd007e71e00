/*
 * Dagger factory for the path-override interceptor with no inputs: create() returns one shared
 * factory, and each get() asks NetworkModule anew through provideClientInterceptor().
 */
package com.welvono.sdk.internal.network.di;

import app.network.interceptor.PathOverrideInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the interceptor that sends each request to its method's RoutePath host.
 */
public final class ClientInterceptorFactory implements Factory<PathOverrideInterceptor> {
  @Override
  public PathOverrideInterceptor get() {
    return provideClientInterceptor();
  }

  public static ClientInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathOverrideInterceptor provideClientInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrlInterceptor());
  }

  /**
   * The holder class is initialized on the first create(), so the singleton is built lazily and
   * only once, even across threads, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ClientInterceptorFactory INSTANCE = new ClientInterceptorFactory();
  }
}
