/*
 * Supplies GetLastBookingInfoUseCase through Dagger's Factory interface from a single
 * FlightsBookingInfoRepository provider.
 */
package cyvatix.profile.flightsbookinginfo.domain.usecase;

import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastBookingInfoUseCase_Factory implements Factory<GetLastBookingInfoUseCase> {
  public final Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider;

  public GetLastBookingInfoUseCase_Factory(
      Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider) {
    this.flightsBookingInfoRepositoryProvider = flightsBookingInfoRepositoryProvider;
  }

  @Override
  public GetLastBookingInfoUseCase get() {
    // Queries the repository provider on every call and builds a new use case around the result.
    // Whether the repository itself is shared depends on that provider.
    return newInstance(flightsBookingInfoRepositoryProvider.get());
  }

  public static GetLastBookingInfoUseCase_Factory create(
      Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider) {
    return new GetLastBookingInfoUseCase_Factory(flightsBookingInfoRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetLastBookingInfoUseCase newInstance(
      FlightsBookingInfoRepository flightsBookingInfoRepository) {
    return new GetLastBookingInfoUseCase(flightsBookingInfoRepository);
  }
}
