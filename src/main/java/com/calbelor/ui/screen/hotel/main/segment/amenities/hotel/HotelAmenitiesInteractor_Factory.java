/*
 * Dagger factory that builds a HotelAmenitiesInteractor from the hotel info repository provider.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelAmenitiesInteractor_Factory implements Factory<HotelAmenitiesInteractor> {
  /**
   * The only dependency; it is read in get().
   */
  private final Provider<HotelInfoRepository> repositoryProvider;

  public HotelAmenitiesInteractor_Factory(Provider<HotelInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotelAmenitiesInteractor get() {
    // Each call gets the repository anew and returns a new interactor.
    return newInstance(repositoryProvider.get());
  }

  public static HotelAmenitiesInteractor_Factory create(Provider<HotelInfoRepository> repositoryProvider) {
    return new HotelAmenitiesInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a ready repository.
   */
  public static HotelAmenitiesInteractor newInstance(HotelInfoRepository repository) {
    return new HotelAmenitiesInteractor(repository);
  }
}
