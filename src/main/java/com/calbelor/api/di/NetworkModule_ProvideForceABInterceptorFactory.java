/*
 * Builds the ForceABInterceptor binding from the build info and the developer preferences. The
 * interceptor keeps both values. On each request it reads forceMarkerValue, and it sets the
 * "marker" query parameter only in debug builds with a non-empty forced value. The preference is
 * read per request, so changing it takes effect without calling get() again.
 */
package com.calbelor.api.di;

import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks NetworkModule.provideForceABInterceptor for a ForceABInterceptor, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideForceABInterceptorFactory implements Factory<ForceABInterceptor> {
  private final NetworkModule module;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<DeveloperPreferences> developerPreferencesProvider;

  public NetworkModule_ProvideForceABInterceptorFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<DeveloperPreferences> developerPreferencesProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
  }

  @Override
  public ForceABInterceptor get() {
    return provideForceABInterceptor(module, buildInfoProvider.get(), developerPreferencesProvider.get());
  }

  public static NetworkModule_ProvideForceABInterceptorFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<DeveloperPreferences> developerPreferencesProvider) {
    return new NetworkModule_ProvideForceABInterceptorFactory(module, buildInfoProvider, developerPreferencesProvider);
  }

  /**
   * Passes the module's result on unchanged and throws a NullPointerException if it is null.
   */
  public static ForceABInterceptor provideForceABInterceptor(NetworkModule instance, BuildInfo buildInfo, DeveloperPreferences developerPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideForceABInterceptor(buildInfo, developerPreferences));
  }
}
