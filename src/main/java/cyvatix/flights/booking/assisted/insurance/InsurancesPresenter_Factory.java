/*
 * Builds InsurancesPresenter for Dagger from seven providers: the baggage, services, init data,
 * booking params and insurances repositories, the insurances router and the insurances statistics.
 * The constructor stores them. get() resolves all of them and forwards the results to newInstance.
 * The static create and newInstance methods let callers build either the factory or the presenter
 * directly.
 */
package cyvatix.flights.booking.assisted.insurance;

import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsurancesPresenter_Factory implements Factory<InsurancesPresenter> {
  /**
   * The provider fields are public and final and are read only in get(), so each provider's own
   * scoping decides whether presenters share a repository.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  /**
   * The router and statistics arrive already built; their own factories assemble them from
   * AppRouter, StringProvider and the booking-wide statistics.
   */
  public final Provider<InsurancesRouter> routerProvider;

  public final Provider<InsurancesStatistics> statisticsProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public InsurancesPresenter_Factory(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<InsurancesRouter> routerProvider, Provider<InsurancesStatistics> statisticsProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public InsurancesPresenter get() {
    // Each call resolves all seven providers in the order of the presenter's constructor and
    // returns a new presenter; no presenter is cached here.
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), routerProvider.get(), statisticsProvider.get());
  }

  /**
   * This static entry point only wraps the providers; nothing is resolved until get().
   */
  public static InsurancesPresenter_Factory create(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<InsurancesRouter> routerProvider, Provider<InsurancesStatistics> statisticsProvider) {
    return new InsurancesPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, routerProvider, statisticsProvider);
  }

  /**
   * Calls the presenter's constructor directly with ready dependencies, bypassing the providers.
   */
  public static InsurancesPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, InsurancesRouter router, InsurancesStatistics statistics) {
    return new InsurancesPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, router, statistics);
  }
}
