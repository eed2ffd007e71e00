/*
 * Links the Dagger graph to NetworkModule.provideAccountApi. It keeps the module and one provider
 * for each of the five inputs, and each get asks every provider once and passes the values on in
 * the module method's order. The static create and provideAccountApi make the same call possible
 * with or without a factory instance.
 */
package com.calbelor.api.di;

import com.calbelor.api.AccountApi;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;

/**
 * Dagger factory that asks NetworkModule.provideAccountApi for a AccountApi, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final NetworkModule module;
  private final Provider<DeveloperPreferences> developerPreferencesProvider;
  /**
   * The builder provider is unscoped in NetworkModule, so each get receives a fresh
   * OkHttpClient.Builder. The interceptors added for the account client therefore stay out of all
   * other clients.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<CalbelorApiInterceptor> apiInterceptorProvider;
  private final Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

  /**
   * Only stores the providers, so creating this factory builds no client, interceptor or Retrofit
   * instance.
   */
  public NetworkModule_ProvideAccountApiFactory(NetworkModule module, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider) {
    this.module = module;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.builderProvider = builderProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.jwtHeaderInterceptorProvider = jwtHeaderInterceptorProvider;
  }

  @Override
  public AccountApi get() {
    // Each provider is asked once per get, so a provider that isn't scoped hands over a new object
    // on every call.
    return provideAccountApi(module, developerPreferencesProvider.get(), builderProvider.get(), callAdapterFactoryProvider.get(), apiInterceptorProvider.get(), jwtHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAccountApiFactory create(NetworkModule module, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider) {
    return new NetworkModule_ProvideAccountApiFactory(module, developerPreferencesProvider, builderProvider, callAdapterFactoryProvider, apiInterceptorProvider, jwtHeaderInterceptorProvider);
  }

  public static AccountApi provideAccountApi(NetworkModule instance, DeveloperPreferences developerPreferences, OkHttpClient.Builder builder, CallAdapter.Factory callAdapterFactory, CalbelorApiInterceptor apiInterceptor, JwtHeaderInterceptor jwtHeaderInterceptor) {
    // Throws if the module returns null. provideAccountApi always returns a newly constructed
    // AccountApi, so the check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(developerPreferences, builder, callAdapterFactory, apiInterceptor, jwtHeaderInterceptor));
  }
}
