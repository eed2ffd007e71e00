/*
 * Supplies AppPreferences by implementing Dagger's Factory. Each get() pulls an Application and an
 * AppBuildInfo from their providers and passes them, together with the AppModule, to the module's
 * provideAppPreferences. The static create method builds the factory. The static
 * provideAppPreferences method calls the module directly, so no Factory instance is needed for
 * that.
 */
package ru.cyvatix.di;

import android.app.Application;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences>{
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module, Provider<Application> appProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AppPreferences get() {
    // Both providers are queried on every call. Whether the same AppPreferences comes back each
    // time depends on the module and its scope, not on this class.
    return provideAppPreferences(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, appProvider, buildInfoProvider);
  }

  public static AppPreferences provideAppPreferences(AppModule instance, Application app,
      AppBuildInfo buildInfo) {
    // checkNotNullFromProvides throws when the module returns null, so get() never hands out a
    // null AppPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(app, buildInfo));
  }
}
