/*
 * Builds HotelMapInteractor objects for dependency injection. The constructor, or create, stores
 * nine providers without calling them. Each get() then asks every provider for a value and hands
 * the nine results, in a fixed order, to newInstance, which calls the interactor's constructor.
 * Nothing is cached here, so each get() call yields a new interactor, and whether two interactors
 * share dependencies depends only on what the providers return. newInstance can also be called on
 * its own with values already in hand.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph use this object wherever it expects a Provider of
 * HotelMapInteractor.
 */
public final class HotelMapInteractor_Factory implements Factory<HotelMapInteractor> {
  /**
   * Holds the screen-specific start data of type HotelMapComponent.InitialData, kept apart from
   * the hotel screen's HotelScreenInitialData in the next field; both reach the interactor.
   */
  private final Provider<HotelMapComponent.InitialData> initialDataProvider;

  private final Provider<HotelScreenInitialData> hotelScreenInitialDataProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private final Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The parameter order here is the order in which create forwards the providers and get()
   * resolves them.
   */
  public HotelMapInteractor_Factory(Provider<HotelMapComponent.InitialData> initialDataProvider,
      Provider<HotelScreenInitialData> hotelScreenInitialDataProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProvider) {
    this.initialDataProvider = initialDataProvider;
    this.hotelScreenInitialDataProvider = hotelScreenInitialDataProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.poiZoneSelectorInteractorProvider = poiZoneSelectorInteractorProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public HotelMapInteractor get() {
    // Resolves the providers left to right on each call; if one throws, the later ones are not
    // asked and no interactor is built.
    return newInstance(initialDataProvider.get(), hotelScreenInitialDataProvider.get(), distanceFormatterProvider.get(), filtersRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), poiZoneSelectorInteractorProvider.get(), profilePreferencesProvider.get(), stringProvider.get());
  }

  /**
   * Behaves the same as the constructor, forwarding the nine providers unchanged and in the same
   * order.
   */
  public static HotelMapInteractor_Factory create(
      Provider<HotelMapComponent.InitialData> initialDataProvider,
      Provider<HotelScreenInitialData> hotelScreenInitialDataProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProvider) {
    return new HotelMapInteractor_Factory(initialDataProvider, hotelScreenInitialDataProvider, distanceFormatterProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, poiZoneSelectorInteractorProvider, profilePreferencesProvider, stringProvider);
  }

  /**
   * Builds an interactor from ready values without providers. The nine parameters all have
   * distinct types, so a swapped order fails to compile rather than wiring the wrong dependency.
   */
  public static HotelMapInteractor newInstance(HotelMapComponent.InitialData initialData,
      HotelScreenInitialData hotelScreenInitialData, DistanceFormatter distanceFormatter,
      FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository,
      HotelInfoRepository hotelInfoRepository, PoiZoneSelectorInteractor poiZoneSelectorInteractor,
      ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new HotelMapInteractor(initialData, hotelScreenInitialData, distanceFormatter, filtersRepository, hotelOffersRepository, hotelInfoRepository, poiZoneSelectorInteractor, profilePreferences, stringProvider);
  }
}
