/*
 * Dagger factory for FindTicketFeatureViewModel. It holds seven providers from construction, one
 * per constructor argument, and each get() resolves all of them and calls newInstance. create()
 * builds the factory from providers, and newInstance() passes already-resolved values straight to
 * the view-model constructor, so the argument order in both must follow that constructor.
 */
package cyvatix.profile.findticket.ui;

import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.GetPreviousInstructionUseCase;
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase;
import cyvatix.profile.findticket.domain.usecase.SetFindTicketSessionUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTicketFeatureViewModel_Factory implements Factory<FindTicketFeatureViewModel> {
  /**
   * Supplies the holder whose navFragment is the wizard's host.
   */
  private final Provider<NavigationHolder> navigationHolderProvider;

  /**
   * Supplies the router that back presses are forwarded to.
   */
  private final Provider<FindTicketRouter> routerProvider;

  /**
   * Supplies the previous-instruction use case.
   */
  private final Provider<GetPreviousInstructionUseCase> getPreviousInstructionProvider;

  /**
   * Supplies the use case that starts a session under a fresh id built from the current date-time
   * and a random UUID.
   */
  private final Provider<InitFindTicketSessionUseCase> initFindTicketSessionProvider;

  /**
   * Supplies the set-session use case.
   */
  private final Provider<SetFindTicketSessionUseCase> setFindTicketSessionProvider;

  /**
   * Supplies the event-logging use case that is handed to the view model.
   */
  private final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  /**
   * Supplies the statistics tracker that is handed to the view model.
   */
  private final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  public FindTicketFeatureViewModel_Factory(Provider<NavigationHolder> navigationHolderProvider, Provider<FindTicketRouter> routerProvider, Provider<GetPreviousInstructionUseCase> getPreviousInstructionProvider, Provider<InitFindTicketSessionUseCase> initFindTicketSessionProvider, Provider<SetFindTicketSessionUseCase> setFindTicketSessionProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.routerProvider = routerProvider;
    this.getPreviousInstructionProvider = getPreviousInstructionProvider;
    this.initFindTicketSessionProvider = initFindTicketSessionProvider;
    this.setFindTicketSessionProvider = setFindTicketSessionProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  @Override
  public FindTicketFeatureViewModel get() {
    // Every call resolves all seven providers again and returns a new view model. Whether
    // dependencies repeat across calls is up to how each provider is bound.
    return newInstance(navigationHolderProvider.get(), routerProvider.get(), getPreviousInstructionProvider.get(), initFindTicketSessionProvider.get(), setFindTicketSessionProvider.get(), addLoggingEventProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  public static FindTicketFeatureViewModel_Factory create(Provider<NavigationHolder> navigationHolderProvider, Provider<FindTicketRouter> routerProvider, Provider<GetPreviousInstructionUseCase> getPreviousInstructionProvider, Provider<InitFindTicketSessionUseCase> initFindTicketSessionProvider, Provider<SetFindTicketSessionUseCase> setFindTicketSessionProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new FindTicketFeatureViewModel_Factory(navigationHolderProvider, routerProvider, getPreviousInstructionProvider, initFindTicketSessionProvider, setFindTicketSessionProvider, addLoggingEventProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * The order is navigation holder, router, the previous-instruction, init-session and set-session
   * use cases, the logging use case, then the tracker, matching the constructor.
   */
  public static FindTicketFeatureViewModel newInstance(NavigationHolder navigationHolder, FindTicketRouter router, GetPreviousInstructionUseCase getPreviousInstruction, InitFindTicketSessionUseCase initFindTicketSession, SetFindTicketSessionUseCase setFindTicketSession, AddLoggingEventUseCase addLoggingEvent, FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new FindTicketFeatureViewModel(navigationHolder, router, getPreviousInstruction, initFindTicketSession, setFindTicketSession, addLoggingEvent, findTicketStatisticsTracker);
  }
}
