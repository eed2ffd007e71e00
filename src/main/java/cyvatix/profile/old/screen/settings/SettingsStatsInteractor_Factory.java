/*
 * Dagger factory for SettingsStatsInteractor: each get draws the statistics from its provider and
 * builds a new interactor, while newInstance builds one from a value already at hand.
 */
package cyvatix.profile.old.screen.settings;

import ru.cyvatix.statistics.AsAppStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStatsInteractor_Factory implements Factory<SettingsStatsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public SettingsStatsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SettingsStatsInteractor get() {
    // A new interactor is built per call; any sharing depends on the provider.
    return newInstance(asAppStatisticsProvider.get());
  }

  public static SettingsStatsInteractor_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider) {
    return new SettingsStatsInteractor_Factory(asAppStatisticsProvider);
  }

  public static SettingsStatsInteractor newInstance(AsAppStatistics asAppStatistics) {
    return new SettingsStatsInteractor(asAppStatistics);
  }
}
