/*
 * Builds a BookingPresenter for Dagger from nine dependencies, in the same way as the interactor
 * factory beside it. Providers are stored at construction, and each get call draws one value from
 * every provider and hands them to newInstance, which calls the BookingPresenter constructor. One
 * input is a BookingInteractor provider, a type that BookingInteractor_Factory in this package can
 * supply. Several repositories and the init params appear in both factories, and whether the
 * presenter and its interactor receive the same instances depends on how those providers are
 * scoped.
 */
package cyvatix.flights.booking.assisted.booking;

import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedBookUseCase;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPresenter_Factory implements Factory<BookingPresenter> {
  /**
   * Each provider field is set once and must not be null, since get calls every one of them
   * unchecked.
   */
  public final Provider<AssistedBookUseCase> bookOrderProvider;

  public final Provider<BookingInteractor> interactorProvider;

  public final Provider<BookingRouter> routerProvider;

  public final Provider<BookingStatistics> statisticsProvider;

  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<AssistedBookingInitParams> initParamsProvider;

  /**
   * Only stores the providers. The parameter order matches BookingPresenter's constructor, with
   * bookOrderProvider first and initParamsProvider last.
   */
  public BookingPresenter_Factory(Provider<AssistedBookUseCase> bookOrderProvider,
      Provider<BookingInteractor> interactorProvider, Provider<BookingRouter> routerProvider,
      Provider<BookingStatistics> statisticsProvider,
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    this.bookOrderProvider = bookOrderProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.initParamsProvider = initParamsProvider;
  }

  /**
   * Arguments are evaluated left to right, so bookOrderProvider is queried first and
   * initParamsProvider last. If interactorProvider builds a new interactor, that work, and any
   * exception from it, happens inside this call before the router and later providers are asked.
   */
  @Override
  public BookingPresenter get() {
    return newInstance(bookOrderProvider.get(), interactorProvider.get(), routerProvider.get(), statisticsProvider.get(), additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), insurancesRepositoryProvider.get(), initDataRepositoryProvider.get(), initParamsProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order.
   */
  public static BookingPresenter_Factory create(
      Provider<AssistedBookUseCase> bookOrderProvider,
      Provider<BookingInteractor> interactorProvider, Provider<BookingRouter> routerProvider,
      Provider<BookingStatistics> statisticsProvider,
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    return new BookingPresenter_Factory(bookOrderProvider, interactorProvider, routerProvider, statisticsProvider, additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, insurancesRepositoryProvider, initDataRepositoryProvider, initParamsProvider);
  }

  /**
   * Creates the presenter from ready values without calling any provider. All nine parameter types
   * differ, so a reordering mistake against the constructor is a compile error rather than a
   * silent swap.
   */
  public static BookingPresenter newInstance(AssistedBookUseCase bookOrderUseCase,
      BookingInteractor interactor, BookingRouter router, BookingStatistics statistics,
      AdditionalBaggageRepository additionalBaggageRepository,
      AdditionalServicesRepository additionalServicesRepository,
      InsurancesRepository insurancesRepository,
      AssistedBookingInitDataRepository initDataRepository,
      AssistedBookingInitParams initParams) {
    return new BookingPresenter(bookOrderUseCase, interactor, router, statistics, additionalBaggageRepository, additionalServicesRepository, insurancesRepository, initDataRepository, initParams);
  }
}
