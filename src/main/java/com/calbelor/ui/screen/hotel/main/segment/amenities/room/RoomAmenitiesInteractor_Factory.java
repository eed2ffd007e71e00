/*
 * Dagger factory that builds a RoomAmenitiesInteractor from the hotel info repository provider.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomAmenitiesInteractor_Factory implements Factory<RoomAmenitiesInteractor> {
  /**
   * The only dependency; it is read in get().
   */
  private final Provider<HotelInfoRepository> repositoryProvider;

  public RoomAmenitiesInteractor_Factory(Provider<HotelInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoomAmenitiesInteractor get() {
    // Each call gets the repository anew and returns a new interactor.
    return newInstance(repositoryProvider.get());
  }

  public static RoomAmenitiesInteractor_Factory create(Provider<HotelInfoRepository> repositoryProvider) {
    return new RoomAmenitiesInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a ready repository.
   */
  public static RoomAmenitiesInteractor newInstance(HotelInfoRepository repository) {
    return new RoomAmenitiesInteractor(repository);
  }
}
