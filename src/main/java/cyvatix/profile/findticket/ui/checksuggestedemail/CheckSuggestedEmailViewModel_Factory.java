/*
 * Creates CheckSuggestedEmailViewModel objects that need an email known only at creation time,
 * along with four injected dependencies. Unlike a plain Dagger Factory, it exposes get(String), so
 * the caller supplies the email and the providers supply the rest. newInstance then calls the
 * constructor. CheckSuggestedEmailViewModel_Factory_Impl wraps this class so it can serve as
 * CheckSuggestedEmailViewModel.Factory.
 */
package cyvatix.profile.findticket.ui.checksuggestedemail;

import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;

import javax.inject.Provider;

public final class CheckSuggestedEmailViewModel_Factory {
  public final Provider<FindTicketRouter> routerProvider;

  public final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  public final Provider<RemoveEventLogUseCase> removeEventLogProvider;

  public final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  public CheckSuggestedEmailViewModel_Factory(Provider<FindTicketRouter> routerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider,
      Provider<RemoveEventLogUseCase> removeEventLogProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.removeEventLogProvider = removeEventLogProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  /**
   * The email is passed through unchanged and goes first in the constructor call. Each provider is
   * queried once per call, so two calls with the same email still yield two separate view models.
   */
  public CheckSuggestedEmailViewModel get(String email) {
    return newInstance(email, routerProvider.get(), addLoggingEventProvider.get(), removeEventLogProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  public static CheckSuggestedEmailViewModel_Factory create(
      Provider<FindTicketRouter> routerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider,
      Provider<RemoveEventLogUseCase> removeEventLogProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new CheckSuggestedEmailViewModel_Factory(routerProvider, addLoggingEventProvider, removeEventLogProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * This is the direct construction path. The parameter order mirrors the view-model constructor,
   * with the runtime email ahead of the injected dependencies.
   */
  public static CheckSuggestedEmailViewModel newInstance(String email, FindTicketRouter router,
      AddLoggingEventUseCase addLoggingEventUseCase,
      RemoveEventLogUseCase removeEventLogUseCase,
      FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new CheckSuggestedEmailViewModel(email, router, addLoggingEventUseCase, removeEventLogUseCase, findTicketStatisticsTracker);
  }
}
