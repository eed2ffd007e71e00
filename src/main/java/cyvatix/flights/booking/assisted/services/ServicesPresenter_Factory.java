/*
 * Builds ServicesPresenter for Dagger from eight providers: five booking repositories, the router,
 * the statistics and the string provider. The providers are stored unresolved. get() resolves each
 * at call time, in constructor order, and passes the results to newInstance, which forwards them
 * to the constructor. The presenter reads and writes the repositories it receives, so the services
 * step shares booking state with other steps only when these providers return shared instances.
 */
package cyvatix.flights.booking.assisted.services;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
  /**
   * Fields follow the presenter's constructor parameters in order, and get() passes them by
   * position.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  /**
   * Init data feeds both the list of offered services and the fare lookup in the presenter.
   */
  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  /**
   * Must yield a repository whose params are already set by the time the view attaches, because
   * the presenter reads them on attach.
   */
  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<ServicesRouter> routerProvider;

  public final Provider<ServicesStatistics> statisticsProvider;

  /**
   * Supplies the StringProvider that the presenter passes on to the services data mapper.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public ServicesPresenter_Factory(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<ServicesRouter> routerProvider, Provider<ServicesStatistics> statisticsProvider, Provider<StringProvider> stringProviderProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ServicesPresenter get() {
    // Each call produces a new presenter; this factory keeps none.
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), routerProvider.get(), statisticsProvider.get(), stringProviderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ServicesPresenter_Factory create(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<ServicesRouter> routerProvider, Provider<ServicesStatistics> statisticsProvider, Provider<StringProvider> stringProviderProvider) {
    return new ServicesPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, routerProvider, statisticsProvider, stringProviderProvider);
  }

  /**
   * For callers holding resolved values; the arguments reach the constructor unchanged and in the
   * same order.
   */
  public static ServicesPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, ServicesRouter router, ServicesStatistics statistics, StringProvider stringProvider) {
    return new ServicesPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, router, statistics, stringProvider);
  }
}
