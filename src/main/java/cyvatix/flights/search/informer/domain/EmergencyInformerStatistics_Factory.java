/*
 * Builds EmergencyInformerStatistics for injection. get() resolves the tracker from its provider
 * on each call and constructs a new instance, create wraps a provider into a factory, and
 * newInstance constructs directly from a tracker.
 */
package cyvatix.flights.search.informer.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.common.statistics.api.StatisticsTracker;

public final class EmergencyInformerStatistics_Factory implements Factory<EmergencyInformerStatistics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public EmergencyInformerStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public EmergencyInformerStatistics get() {
    // Each call asks the provider again, so the tracker's own scope decides whether instances are
    // shared.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static EmergencyInformerStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new EmergencyInformerStatistics_Factory(statisticsTrackerProvider);
  }

  public static EmergencyInformerStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new EmergencyInformerStatistics(statisticsTracker);
  }
}
