/*
 * A Dagger factory for the ticket states store: get() delegates to the static
 * providesTicketStatesDataSource, which calls the module and checks the result with
 * Preconditions.checkNotNullFromProvides, throwing if the module returns null. The factory has no
 * state, so create() returns one shared instance.
 */
package ru.cyvatix.screen.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;

/**
 * Supplies a new TicketInfoStatesDataSource from ResultsStatisticsModule on every get(); the
 * components wrap it in SingleCheck to keep one per graph.
 */
public final class ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory implements Factory<TicketInfoStatesDataSource> {
  @Override
  public TicketInfoStatesDataSource get() {
    return providesTicketStatesDataSource();
  }

  public static ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketInfoStatesDataSource providesTicketStatesDataSource() {
    return Preconditions.checkNotNullFromProvides(ResultsStatisticsModule.providesTicketStatesDataSource());
  }

  /**
   * The nested holder class is initialized on first use, so INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    private static final ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory INSTANCE = new ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory();
  }
}
