/*
 * Builds AskSellerNameViewModel instances for dependency injection through Dagger's Factory
 * interface. The factory keeps one Provider per constructor dependency. get() asks each provider
 * for a value and hands the four results to newInstance, which calls the view-model constructor.
 * The static create builds the factory from the providers, and newInstance lets callers that
 * already hold the dependencies skip the providers.
 */
package cyvatix.profile.findticket.ui.asksellername;

import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class AskSellerNameViewModel_Factory implements Factory<AskSellerNameViewModel> {
  public final Provider<FindTicketRouter> routerProvider;

  public final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  public AskSellerNameViewModel_Factory(Provider<FindTicketRouter> routerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  @Override
  public AskSellerNameViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model.
    // Whether the dependencies are shared between view models is decided by the providers, not
    // here.
    return newInstance(routerProvider.get(), addLoggingEventProvider.get(), buildInfoProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  public static AskSellerNameViewModel_Factory create(Provider<FindTicketRouter> routerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new AskSellerNameViewModel_Factory(routerProvider, addLoggingEventProvider, buildInfoProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * Argument order must match the AskSellerNameViewModel constructor: router, logging use case,
   * build info, then statistics tracker.
   */
  public static AskSellerNameViewModel newInstance(FindTicketRouter router,
      AddLoggingEventUseCase addLoggingEventUseCase, AppBuildInfo buildInfo,
      FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new AskSellerNameViewModel(router, addLoggingEventUseCase, buildInfo, findTicketStatisticsTracker);
  }
}
