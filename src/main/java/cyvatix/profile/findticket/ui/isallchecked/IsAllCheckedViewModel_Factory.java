/*
 * Dagger factory that builds IsAllCheckedViewModel from five providers, drawing one instance of
 * each dependency per build and passing them in the constructor's order.
 */
package cyvatix.profile.findticket.ui.isallchecked;

import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;
import cyvatix.profile.flightsbookinginfo.domain.usecase.GetLastBookingInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a new view model, and since its init starts the last-booking load, each call
 * also starts one load.
 */
public final class IsAllCheckedViewModel_Factory implements Factory<IsAllCheckedViewModel> {
  private final Provider<GetLastBookingInfoUseCase> getLastBookingInfoProvider;

  private final Provider<FindTicketRouter> routerProvider;

  private final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  private final Provider<RemoveEventLogUseCase> removeEventLogProvider;

  private final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public IsAllCheckedViewModel_Factory(Provider<GetLastBookingInfoUseCase> getLastBookingInfoProvider, Provider<FindTicketRouter> routerProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<RemoveEventLogUseCase> removeEventLogProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    this.getLastBookingInfoProvider = getLastBookingInfoProvider;
    this.routerProvider = routerProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.removeEventLogProvider = removeEventLogProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  @Override
  public IsAllCheckedViewModel get() {
    // The providers are read in constructor order on every call, so each provider's binding
    // decides whether a dependency is shared or new.
    return newInstance(getLastBookingInfoProvider.get(), routerProvider.get(), addLoggingEventProvider.get(), removeEventLogProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static IsAllCheckedViewModel_Factory create(Provider<GetLastBookingInfoUseCase> getLastBookingInfoProvider, Provider<FindTicketRouter> routerProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<RemoveEventLogUseCase> removeEventLogProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new IsAllCheckedViewModel_Factory(getLastBookingInfoProvider, routerProvider, addLoggingEventProvider, removeEventLogProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * Builds from ready instances; its parameter order must follow IsAllCheckedViewModel's
   * constructor, so a change there needs the same change here.
   */
  public static IsAllCheckedViewModel newInstance(GetLastBookingInfoUseCase getLastBookingInfo, FindTicketRouter router, AddLoggingEventUseCase addLoggingEvent, RemoveEventLogUseCase removeEventLog, FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new IsAllCheckedViewModel(getLastBookingInfo, router, addLoggingEvent, removeEventLog, findTicketStatisticsTracker);
  }
}
