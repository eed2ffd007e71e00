/*
 * Supplies EmailAccuracyViewModel through Dagger's Factory interface. It keeps one provider for
 * each of the view model's four constructor arguments and draws from all of them on each get. The
 * static create wraps the constructor with the same providers in the same order. The static
 * newInstance builds from plain values and is the only place here that calls the constructor.
 */
package cyvatix.profile.findticket.ui.emailaccuracy;

import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are stored rather than their values, so nothing is resolved until get is called.
 */
public final class EmailAccuracyViewModel_Factory implements Factory<EmailAccuracyViewModel> {
  private final Provider<FindTicketRouter> routerProvider;

  private final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  private final Provider<RemoveEventLogUseCase> removeEventLogProvider;

  private final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  public EmailAccuracyViewModel_Factory(Provider<FindTicketRouter> routerProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<RemoveEventLogUseCase> removeEventLogProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.removeEventLogProvider = removeEventLogProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  /**
   * Each call builds a new view model. Nothing is read from the providers until this point.
   */
  @Override
  public EmailAccuracyViewModel get() {
    return newInstance(routerProvider.get(), addLoggingEventProvider.get(), removeEventLogProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  public static EmailAccuracyViewModel_Factory create(Provider<FindTicketRouter> routerProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<RemoveEventLogUseCase> removeEventLogProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new EmailAccuracyViewModel_Factory(routerProvider, addLoggingEventProvider, removeEventLogProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * The argument order follows the view model's constructor.
   */
  public static EmailAccuracyViewModel newInstance(FindTicketRouter router, AddLoggingEventUseCase addLoggingEvent, RemoveEventLogUseCase removeEventLog, FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new EmailAccuracyViewModel(router, addLoggingEvent, removeEventLog, findTicketStatisticsTracker);
  }
}
