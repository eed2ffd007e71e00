/*
 * Builds FareSelectorPresenter objects for Dagger from four providers: the init data and booking
 * params repositories, the app router and the fare selector statistics. The constructor stores the
 * providers. get() resolves each one and hands the results to newInstance. The static create and
 * newInstance methods build either the factory or the presenter directly.
 */
package cyvatix.flights.booking.assisted.fareselector;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareSelectorPresenter_Factory implements Factory<FareSelectorPresenter> {
  /**
   * Each provider field is read only in get(), so each provider's scoping decides whether the
   * presenter receives a shared or a fresh dependency.
   */
  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<FareSelectorStatistics> statisticsProvider;

  public FareSelectorPresenter_Factory(Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<AppRouter> appRouterProvider, Provider<FareSelectorStatistics> statisticsProvider) {
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public FareSelectorPresenter get() {
    // The providers are resolved in constructor order on every call, so each call yields a new
    // presenter and none is cached here.
    return newInstance(initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), appRouterProvider.get(), statisticsProvider.get());
  }

  public static FareSelectorPresenter_Factory create(Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<AppRouter> appRouterProvider, Provider<FareSelectorStatistics> statisticsProvider) {
    return new FareSelectorPresenter_Factory(initDataRepositoryProvider, bookingParamsRepositoryProvider, appRouterProvider, statisticsProvider);
  }

  /**
   * Calls the presenter's constructor directly for callers that already hold the four
   * dependencies, bypassing the providers.
   */
  public static FareSelectorPresenter newInstance(AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, AppRouter appRouter, FareSelectorStatistics statistics) {
    return new FareSelectorPresenter(initDataRepository, bookingParamsRepository, appRouter, statistics);
  }
}
