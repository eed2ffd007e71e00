/*
 * Builds PoiScoresInteractor objects for dependency injection. Five providers are stored at
 * construction. Each get() asks each of them for a value and passes the results to newInstance,
 * which calls the interactor's constructor. Nothing is kept between calls, so each get() yields a
 * new interactor.
 */
package com.calbelor.ui.screen.hotel.map.poi;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoiScoresInteractor_Factory implements Factory<PoiScoresInteractor> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PoiScoresInteractor_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PoiScoresInteractor get() {
    // Resolves the five providers left to right; if one throws, the rest are not asked and no
    // interactor is built.
    return newInstance(distanceFormatterProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), profilePreferencesProvider.get(), stringProvider.get());
  }

  /**
   * Behaves the same as the constructor, forwarding the five providers unchanged and in the same
   * order.
   */
  public static PoiScoresInteractor_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProvider) {
    return new PoiScoresInteractor_Factory(distanceFormatterProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProvider);
  }

  /**
   * Builds an interactor from ready values without providers. The five parameter types are all
   * distinct, so a swapped order fails to compile.
   */
  public static PoiScoresInteractor newInstance(DistanceFormatter distanceFormatter,
      HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository,
      ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new PoiScoresInteractor(distanceFormatter, hotelOffersRepository, hotelInfoRepository, profilePreferences, stringProvider);
  }
}
