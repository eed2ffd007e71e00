/*
 * Supplies DevSettings through Dagger's Factory interface. get() takes an Application and an
 * AppBuildInfo from its providers and hands them with the AppModule to provideDevSettings. The
 * static methods let a caller either build the factory or invoke the module method directly.
 */
package ru.cyvatix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideDevSettingsFactory implements Factory<DevSettings>{
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideDevSettingsFactory(AppModule module, Provider<Application> appProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public DevSettings get() {
    // The providers are consulted on each call, so every get() resolves fresh Application and
    // AppBuildInfo instances or scoped ones.
    return provideDevSettings(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AppModule_ProvideDevSettingsFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideDevSettingsFactory(module, appProvider, buildInfoProvider);
  }

  public static DevSettings provideDevSettings(AppModule instance, Application app,
      AppBuildInfo buildInfo) {
    // A null from the module method becomes an exception here, not a null DevSettings.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettings(app, buildInfo));
  }
}
