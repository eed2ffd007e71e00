/*
 * Builds the CalbelorApi binding for the Dagger graph. The constructor and create() only store the
 * module and eight providers. Each get() then reads one value from every provider and passes them,
 * with the module, to the static provideCalbelorApi. That method calls
 * NetworkModule.provideCalbelorApi and rejects a null result. Whether repeated get() calls share
 * one CalbelorApi depends on how the component wraps this factory, not on anything done here.
 */
package com.calbelor.api.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;

/**
 * Dagger factory that asks NetworkModule.provideCalbelorApi for a CalbelorApi, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideCalbelorApiFactory implements Factory<CalbelorApi> {
  private final NetworkModule module;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<DeveloperPreferences> developerPreferencesProvider;
  private final Provider<CalbelorApiInterceptor> apiInterceptorProvider;
  private final Provider<ForceABInterceptor> forceABInterceptorProvider;
  /**
   * tokenProvider and hostProvider have the same type, Provider<String>, so the compiler cannot
   * catch them being swapped. The constructor, create() and provideCalbelorApi all take the token
   * before the host, and every caller must keep that order.
   */
  private final Provider<String> tokenProvider;
  private final Provider<String> hostProvider;

  public NetworkModule_ProvideCalbelorApiFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<ForceABInterceptor> forceABInterceptorProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.builderProvider = builderProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.forceABInterceptorProvider = forceABInterceptorProvider;
    this.tokenProvider = tokenProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public CalbelorApi get() {
    // The providers are read in parameter order, once per get(). If a provider throws, the call
    // stops before the module runs. If a provider builds new objects, such as an
    // OkHttpClient.Builder or an interceptor, this call gets its own.
    return provideCalbelorApi(module, buildInfoProvider.get(), builderProvider.get(), callAdapterFactoryProvider.get(), developerPreferencesProvider.get(), apiInterceptorProvider.get(), forceABInterceptorProvider.get(), tokenProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideCalbelorApiFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<CalbelorApiInterceptor> apiInterceptorProvider, Provider<ForceABInterceptor> forceABInterceptorProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    return new NetworkModule_ProvideCalbelorApiFactory(module, buildInfoProvider, builderProvider, callAdapterFactoryProvider, developerPreferencesProvider, apiInterceptorProvider, forceABInterceptorProvider, tokenProvider, hostProvider);
  }

  /**
   * Being static, it can be called with already-resolved arguments and no factory instance.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
   * caller ever receives a null CalbelorApi.
   */
  public static CalbelorApi provideCalbelorApi(NetworkModule instance, BuildInfo buildInfo, OkHttpClient.Builder builder, CallAdapter.Factory callAdapterFactory, DeveloperPreferences developerPreferences, CalbelorApiInterceptor apiInterceptor, ForceABInterceptor forceABInterceptor, String token, String host) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalbelorApi(buildInfo, builder, callAdapterFactory, developerPreferences, apiInterceptor, forceABInterceptor, token, host));
  }
}
