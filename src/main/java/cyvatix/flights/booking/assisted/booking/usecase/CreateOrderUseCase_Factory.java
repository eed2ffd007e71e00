/*
 * Supplies CreateOrderUseCase instances to Dagger from five providers kept in final fields. get()
 * resolves every provider once per call and hands the results, in constructor order, to
 * newInstance, which forwards them unchanged to the CreateOrderUseCase constructor. create only
 * wraps the five providers in a new factory. newInstance can also be called directly with concrete
 * objects, which skips the providers entirely.
 */
package cyvatix.flights.booking.assisted.booking.usecase;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  /**
   * The init params come through a provider like the other dependencies, so each use case gets
   * whatever value this binding yields when get() runs.
   */
  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public CreateOrderUseCase_Factory(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.initParamsProvider = initParamsProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Java evaluates the arguments left to right, so the booking repository is requested first and
    // the params repository last. If one provider throws, the providers after it are not called
    // and no use case is built.
    return newInstance(assistedBookingRepositoryProvider.get(), assistedBookingStatisticsProvider.get(), initDataRepositoryProvider.get(), initParamsProvider.get(), bookingParamsRepositoryProvider.get());
  }

  public static CreateOrderUseCase_Factory create(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    return new CreateOrderUseCase_Factory(assistedBookingRepositoryProvider, assistedBookingStatisticsProvider, initDataRepositoryProvider, initParamsProvider, bookingParamsRepositoryProvider);
  }

  /**
   * Each of the five parameters has a distinct type, so passing arguments in the wrong order fails
   * to compile instead of silently swapping dependencies.
   */
  public static CreateOrderUseCase newInstance(AssistedBookingRepository assistedBookingRepository,
      AssistedBookingStatistics assistedBookingStatistics,
      AssistedBookingInitDataRepository initDataRepository,
      AssistedBookingInitParams initParams, BookingParamsRepository bookingParamsRepository) {
    return new CreateOrderUseCase(assistedBookingRepository, assistedBookingStatistics, initDataRepository, initParams, bookingParamsRepository);
  }
}
