/*
 * Dagger factory for TicketStatistics. On each get() it takes a StatisticsTracker from its
 * provider and passes it to the constructor through newInstance. It keeps no instance, so any
 * sharing comes from scoping elsewhere.
 */
package ru.cyvatix.screen.ticket.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStatistics_Factory implements Factory<TicketStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public TicketStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public TicketStatistics get() {
    // The tracker is requested again on every call.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static TicketStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new TicketStatistics_Factory(statisticsTrackerProvider);
  }

  public static TicketStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new TicketStatistics(statisticsTracker);
  }
}
