/*
 * Holds one javax.inject Provider for each of the six services that ChooseSellerViewModel needs,
 * and builds a new view model from them each time get is called with a screen type. The screen
 * type comes from the caller, not from a provider, so the same factory can build either screen
 * variant. The static create takes the same providers in the same order as the constructor. The
 * static newInstance takes plain values and is the only place that calls the constructor.
 */
package cyvatix.profile.findticket.ui.chooseseller;

import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.GenerateInstructionUseCase;
import cyvatix.profile.findticket.domain.usecase.GetGateBookingsInfoUseCase;
import cyvatix.profile.findticket.domain.usecase.GetGatesInfoUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;

import javax.inject.Provider;

/**
 * Not a Factory: the screen type is supplied per call, so creation goes through
 * get(ChooseSellerScreenType) instead of a no-argument get().
 */
public final class ChooseSellerViewModel_Factory {
  /**
   * The providers are stored rather than their values, so nothing is resolved when the factory is
   * built. Each get asks every provider again, and what comes back each time depends on the
   * binding behind it.
   */
  private final Provider<GetGatesInfoUseCase> getGatesInfoProvider;

  private final Provider<FindTicketRouter> routerProvider;

  private final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  private final Provider<GetGateBookingsInfoUseCase> getGateBookingsInfoProvider;

  private final Provider<GenerateInstructionUseCase> generateInstructionProvider;

  private final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  public ChooseSellerViewModel_Factory(Provider<GetGatesInfoUseCase> getGatesInfoProvider,
      Provider<FindTicketRouter> routerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider,
      Provider<GetGateBookingsInfoUseCase> getGateBookingsInfoProvider,
      Provider<GenerateInstructionUseCase> generateInstructionProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    // The fields are assigned exactly as passed, and none is checked for null.
    this.getGatesInfoProvider = getGatesInfoProvider;
    this.routerProvider = routerProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.getGateBookingsInfoProvider = getGateBookingsInfoProvider;
    this.generateInstructionProvider = generateInstructionProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  /**
   * Draws once from every provider, in field order, on each call. It then passes those values with
   * screenType to newInstance, with screenType in first position.
   */
  public ChooseSellerViewModel get(ChooseSellerScreenType screenType) {
    return newInstance(screenType, getGatesInfoProvider.get(), routerProvider.get(), addLoggingEventProvider.get(), getGateBookingsInfoProvider.get(), generateInstructionProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  /**
   * Static entry that wraps the constructor with the same six providers in the same order.
   */
  public static ChooseSellerViewModel_Factory create(
      Provider<GetGatesInfoUseCase> getGatesInfoProvider,
      Provider<FindTicketRouter> routerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider,
      Provider<GetGateBookingsInfoUseCase> getGateBookingsInfoProvider,
      Provider<GenerateInstructionUseCase> generateInstructionProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new ChooseSellerViewModel_Factory(getGatesInfoProvider, routerProvider, addLoggingEventProvider, getGateBookingsInfoProvider, generateInstructionProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * Builds from values already in hand, with no provider involved. Because get also ends here, a
   * change to the view model's constructor only needs this one call updated.
   */
  public static ChooseSellerViewModel newInstance(ChooseSellerScreenType screenType,
      GetGatesInfoUseCase getGatesInfo, FindTicketRouter router,
      AddLoggingEventUseCase addLoggingEvent, GetGateBookingsInfoUseCase getGateBookingsInfo,
      GenerateInstructionUseCase generateInstruction,
      FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new ChooseSellerViewModel(screenType, getGatesInfo, router, addLoggingEvent, getGateBookingsInfo, generateInstruction, findTicketStatisticsTracker);
  }
}
