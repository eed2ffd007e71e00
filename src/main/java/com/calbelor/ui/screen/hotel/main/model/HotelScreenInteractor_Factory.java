/*
 * Dagger factory for HotelScreenInteractor. It keeps one provider for each of the five constructor
 * arguments and builds an interactor from them on every get(). The interactor subscribes to its
 * sources in its own constructor, so each built instance starts producing the hotel screen model
 * right away.
 */
package com.calbelor.ui.screen.hotel.main.model;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelScreenInteractor_Factory implements Factory<HotelScreenInteractor> {
  /**
   * The providers are read only in get(), not when the factory is made, so nothing is resolved
   * until an instance is requested.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoInteractor> hotelInfoInteractorProvider;

  private final Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider;

  private final Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider;

  public HotelScreenInteractor_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoInteractor> hotelInfoInteractorProvider, Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider, Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoInteractorProvider = hotelInfoInteractorProvider;
    this.hotelAmenitiesInteractorProvider = hotelAmenitiesInteractorProvider;
    this.roomAmenitiesInteractorProvider = roomAmenitiesInteractorProvider;
  }

  @Override
  public HotelScreenInteractor get() {
    // Each provider is called once per get(), and each call yields a new interactor with its own
    // subscription.
    return newInstance(favoritesRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoInteractorProvider.get(), hotelAmenitiesInteractorProvider.get(), roomAmenitiesInteractorProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static HotelScreenInteractor_Factory create(Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoInteractor> hotelInfoInteractorProvider, Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider, Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider) {
    return new HotelScreenInteractor_Factory(favoritesRepositoryProvider, hotelOffersRepositoryProvider, hotelInfoInteractorProvider, hotelAmenitiesInteractorProvider, roomAmenitiesInteractorProvider);
  }

  /**
   * Builds from ready instances; the argument order must match the interactor's constructor.
   */
  public static HotelScreenInteractor newInstance(FavoritesRepository favoritesRepository, HotelOffersRepository hotelOffersRepository, HotelInfoInteractor hotelInfoInteractor, HotelAmenitiesInteractor hotelAmenitiesInteractor, RoomAmenitiesInteractor roomAmenitiesInteractor) {
    return new HotelScreenInteractor(favoritesRepository, hotelOffersRepository, hotelInfoInteractor, hotelAmenitiesInteractor, roomAmenitiesInteractor);
  }
}
