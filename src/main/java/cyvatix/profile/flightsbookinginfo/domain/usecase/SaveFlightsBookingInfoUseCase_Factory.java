/*
 * Dagger factory for SaveFlightsBookingInfoUseCase: it holds providers for the repository, the
 * device data and the local date, and resolves all three each time a use case is built.
 */
package cyvatix.profile.flightsbookinginfo.domain.usecase;

import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class SaveFlightsBookingInfoUseCase_Factory implements Factory<SaveFlightsBookingInfoUseCase> {
  private final Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider;

  private final Provider<DeviceDataProvider> deviceDataProvider;

  private final Provider<LocalDateRepository> localDateRepositoryProvider;

  public SaveFlightsBookingInfoUseCase_Factory(
      Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocalDateRepository> localDateRepositoryProvider) {
    this.flightsBookingInfoRepositoryProvider = flightsBookingInfoRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
  }

  /**
   * Makes a new use case per call, with the arguments in the order repository, device data, local
   * date.
   */
  @Override
  public SaveFlightsBookingInfoUseCase get() {
    return newInstance(flightsBookingInfoRepositoryProvider.get(), deviceDataProvider.get(), localDateRepositoryProvider.get());
  }

  /**
   * Static form of the constructor, taking the same three providers.
   */
  public static SaveFlightsBookingInfoUseCase_Factory create(
      Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocalDateRepository> localDateRepositoryProvider) {
    return new SaveFlightsBookingInfoUseCase_Factory(flightsBookingInfoRepositoryProvider, deviceDataProvider, localDateRepositoryProvider);
  }

  /**
   * Builds from resolved instances. The three parameters have different types and are passed by
   * position, so reordering SaveFlightsBookingInfoUseCase's constructor breaks compilation here
   * rather than swapping arguments.
   */
  public static SaveFlightsBookingInfoUseCase newInstance(
      FlightsBookingInfoRepository flightsBookingInfoRepository,
      DeviceDataProvider deviceDataProvider, LocalDateRepository localDateRepository) {
    return new SaveFlightsBookingInfoUseCase(flightsBookingInfoRepository, deviceDataProvider, localDateRepository);
  }
}
