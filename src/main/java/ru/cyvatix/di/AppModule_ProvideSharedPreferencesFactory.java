/*
 * Supplies SharedPreferences through Dagger's Factory interface from three inputs: the
 * Application, the AppBuildInfo and an AppPreferences object. get() resolves all three and passes
 * them, with the AppModule, to provideSharedPreferences. Because one of the inputs is
 * AppPreferences, obtaining SharedPreferences through this factory first requires an
 * AppPreferences from its provider.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences>{
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * The provider of the AppPreferences that is handed to the module alongside the application and
   * build information.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SharedPreferences get() {
    // Java evaluates arguments left to right: the Application, then the AppBuildInfo, then the
    // AppPreferences are fetched on each call, before the module method runs.
    return provideSharedPreferences(module, appProvider.get(), buildInfoProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appProvider, buildInfoProvider, appPreferencesProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Application app,
      AppBuildInfo buildInfo, AppPreferences appPreferences) {
    // Argument order matches the module method's parameters. A null result makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app, buildInfo, appPreferences));
  }
}
