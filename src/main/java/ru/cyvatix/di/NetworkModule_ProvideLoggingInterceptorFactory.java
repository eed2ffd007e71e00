/*
 * Supplies the logging Interceptor by passing current AppBuildInfo and DevSettings values to
 * NetworkModule.provideLoggingInterceptor; get resolves both providers on each call, and the
 * static provide method rejects a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module,
      Provider<AppBuildInfo> buildInfoProvider, Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public Interceptor get() {
    // DevSettings is resolved when get runs, so the module receives whatever instance the provider
    // supplies at that moment and builds a new result on each call.
    return provideLoggingInterceptor(module, buildInfoProvider.get(), devSettingsProvider.get());
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<DevSettings> devSettingsProvider) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module, buildInfoProvider, devSettingsProvider);
  }

  public static Interceptor provideLoggingInterceptor(NetworkModule instance,
      AppBuildInfo buildInfo, DevSettings devSettings) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(buildInfo, devSettings));
  }
}
