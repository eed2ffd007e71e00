/*
 * Builds the JwtHeaderInterceptor binding from an AuthJwtProvider. get() reads the provider object
 * and NetworkModule.provideJwtHeaderInterceptor wraps it. The interceptor asks that object for the
 * token on each request, so logging in or out changes the Authorization header without a new
 * interceptor.
 */
package com.calbelor.api.di;

import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks NetworkModule.provideJwtHeaderInterceptor for a JwtHeaderInterceptor, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideJwtHeaderInterceptorFactory implements Factory<JwtHeaderInterceptor> {
  private final NetworkModule module;
  private final Provider<AuthJwtProvider> authJwtProviderProvider;

  public NetworkModule_ProvideJwtHeaderInterceptorFactory(NetworkModule module, Provider<AuthJwtProvider> authJwtProviderProvider) {
    this.module = module;
    this.authJwtProviderProvider = authJwtProviderProvider;
  }

  @Override
  public JwtHeaderInterceptor get() {
    return provideJwtHeaderInterceptor(module, authJwtProviderProvider.get());
  }

  public static NetworkModule_ProvideJwtHeaderInterceptorFactory create(NetworkModule module, Provider<AuthJwtProvider> authJwtProviderProvider) {
    return new NetworkModule_ProvideJwtHeaderInterceptorFactory(module, authJwtProviderProvider);
  }

  /**
   * The AuthJwtProvider is passed as the object itself, not a token value read from it. A null
   * result from the module throws a NullPointerException.
   */
  public static JwtHeaderInterceptor provideJwtHeaderInterceptor(NetworkModule instance, AuthJwtProvider authJwtProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJwtHeaderInterceptor(authJwtProvider));
  }
}
