/*
 * Builds the CalbelorApiInterceptor binding. get() reads the application, the analytics id source,
 * the build info, the token and the host from their providers, then passes them through
 * provideCalbelorApiInterceptor to NetworkModule. The interceptor keeps these values and stamps
 * them on each request it sees.
 */
package com.calbelor.api.di;

import android.app.Application;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks NetworkModule.provideCalbelorApiInterceptor for a CalbelorApiInterceptor, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideCalbelorApiInterceptorFactory implements Factory<CalbelorApiInterceptor> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AnalyticsIdsProvider> analyticsIdsProviderProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  /**
   * Same type as hostProvider, so only the argument order tells them apart: token first, then
   * host, in all three signatures.
   */
  private final Provider<String> tokenProvider;
  private final Provider<String> hostProvider;

  public NetworkModule_ProvideCalbelorApiInterceptorFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<AnalyticsIdsProvider> analyticsIdsProviderProvider, Provider<BuildInfo> buildInfoProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsIdsProviderProvider = analyticsIdsProviderProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.tokenProvider = tokenProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public CalbelorApiInterceptor get() {
    // The token and host are read once here and fixed inside the returned interceptor. A later
    // change to what tokenProvider yields only reaches requests through a newly built interceptor.
    return provideCalbelorApiInterceptor(module, applicationProvider.get(), analyticsIdsProviderProvider.get(), buildInfoProvider.get(), tokenProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideCalbelorApiInterceptorFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<AnalyticsIdsProvider> analyticsIdsProviderProvider, Provider<BuildInfo> buildInfoProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    return new NetworkModule_ProvideCalbelorApiInterceptorFactory(module, applicationProvider, analyticsIdsProviderProvider, buildInfoProvider, tokenProvider, hostProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here, not a null interceptor in
   * the OkHttp chain.
   */
  public static CalbelorApiInterceptor provideCalbelorApiInterceptor(NetworkModule instance, Application application, AnalyticsIdsProvider analyticsIdsProvider, BuildInfo buildInfo, String token, String host) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalbelorApiInterceptor(application, analyticsIdsProvider, buildInfo, token, host));
  }
}
