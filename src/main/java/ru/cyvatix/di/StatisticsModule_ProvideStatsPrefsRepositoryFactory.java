/*
 * Supplies StatsPrefsRepository by passing AppBuildInfo and a SharedPreferences instance to
 * StatisticsModule.provideStatsPrefsRepository. The module and both providers are stored at
 * construction. Each get call resolves build info, then the preferences, and the static provide
 * method calls the module and rejects a null repository.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class StatisticsModule_ProvideStatsPrefsRepositoryFactory implements Factory<StatsPrefsRepository> {
  public final StatisticsModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Whichever SharedPreferences binding the graph supplies is passed as is; this factory does not
   * choose the preferences file.
   */
  public final Provider<SharedPreferences> prefsProvider;

  public StatisticsModule_ProvideStatsPrefsRepositoryFactory(StatisticsModule module,
      Provider<AppBuildInfo> buildInfoProvider, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StatsPrefsRepository get() {
    // Each call resolves both providers again and runs the module method again.
    return provideStatsPrefsRepository(module, buildInfoProvider.get(), prefsProvider.get());
  }

  public static StatisticsModule_ProvideStatsPrefsRepositoryFactory create(StatisticsModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<SharedPreferences> prefsProvider) {
    return new StatisticsModule_ProvideStatsPrefsRepositoryFactory(module, buildInfoProvider, prefsProvider);
  }

  public static StatsPrefsRepository provideStatsPrefsRepository(StatisticsModule instance,
      AppBuildInfo buildInfo, SharedPreferences prefs) {
    // NullPointerException from checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsPrefsRepository(buildInfo, prefs));
  }
}
