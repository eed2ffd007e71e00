/*
 * Builds OrderDetailsPresenter for Dagger from seven providers: the baggage, services, init data,
 * booking params and insurances repositories, the order details router and the order details
 * statistics. The constructor stores the providers. get() resolves them and forwards the results
 * to newInstance. The static create and newInstance methods build the factory or the presenter
 * directly.
 */
package cyvatix.flights.booking.assisted.orderdetails;

import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  /**
   * The provider fields are public and final and are read only in get(); whether two presenters
   * share a repository depends on each provider's scoping, not on this factory.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  /**
   * The router and statistics arrive as finished objects, and the presenter uses them only for its
   * two edit actions.
   */
  public final Provider<OrderDetailsRouter> routerProvider;

  public final Provider<OrderDetailsStatistics> statisticsProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves nothing.
   */
  public OrderDetailsPresenter_Factory(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<OrderDetailsRouter> routerProvider, Provider<OrderDetailsStatistics> statisticsProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Each call resolves all seven providers in the constructor's parameter order and returns a
    // new presenter; nothing is cached here.
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), routerProvider.get(), statisticsProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor; the providers are still resolved
   * only in get().
   */
  public static OrderDetailsPresenter_Factory create(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<OrderDetailsRouter> routerProvider, Provider<OrderDetailsStatistics> statisticsProvider) {
    return new OrderDetailsPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, routerProvider, statisticsProvider);
  }

  /**
   * Calls the presenter's constructor directly with ready dependencies, bypassing the providers.
   */
  public static OrderDetailsPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, OrderDetailsRouter router, OrderDetailsStatistics statistics) {
    return new OrderDetailsPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, router, statistics);
  }
}
