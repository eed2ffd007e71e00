/*
 * Supplies RateAppDialogStatistics to Dagger from a statistics tracker provider and a stats
 * preferences provider. create stores both; each get reads them and passes them to newInstance,
 * which builds a new instance.
 */
package cyvatix.profile.home.other.rateapp;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;

public final class RateAppDialogStatistics_Factory implements Factory<RateAppDialogStatistics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  private final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public RateAppDialogStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
  }

  @Override
  public RateAppDialogStatistics get() {
    // Tracker first, preferences second, as the constructor takes them; each later like or dislike
    // writes the rating time to these preferences and sends the event to this tracker.
    return newInstance(statisticsTrackerProvider.get(), statsPrefsRepositoryProvider.get());
  }

  public static RateAppDialogStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider) {
    return new RateAppDialogStatistics_Factory(statisticsTrackerProvider, statsPrefsRepositoryProvider);
  }

  public static RateAppDialogStatistics newInstance(StatisticsTracker statisticsTracker,
      StatsPrefsRepository statsPrefsRepository) {
    return new RateAppDialogStatistics(statisticsTracker, statsPrefsRepository);
  }
}
