/*
 * Builds HotelAnalyticsInteractor for the dependency graph from ten providers held as fields. The
 * graph calls get(), which asks every provider for one value, in the order of the constructor's
 * parameters, and hands the ten values to newInstance, which calls the interactor's constructor.
 * Nothing is cached here, so each get() yields a new interactor; whether its dependencies are
 * shared depends on what each provider returns. create and the public constructor only store the
 * providers, so nothing is resolved until get() runs.
 */
package com.calbelor.ui.screen.hotel.analytics;

import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelAnalyticsInteractor_Factory implements Factory<HotelAnalyticsInteractor> {
  /**
   * Providers are kept rather than values so that resolution waits for get(); an exception thrown
   * by a provider surfaces only when get() runs, not when the factory is built.
   */
  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the ten providers without checking them; a null provider is only noticed when get()
   * calls it.
   */
  public HotelAnalyticsInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelAnalyticsInteractor get() {
    // Each provider is asked once per call. Every parameter type here differs, so a reordered
    // argument list fails to compile rather than passing a wrong dependency.
    return newInstance(initialDataProvider.get(), hotelAnalyticsDataProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchAnalyticsDataProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it returns a new factory on each call and
   * caches nothing itself.
   */
  public static HotelAnalyticsInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelAnalyticsInteractor_Factory(initialDataProvider, hotelAnalyticsDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, hotelOffersRepositoryProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsDataProvider, searchRepositoryProvider);
  }

  /**
   * Builds an interactor straight from ready values, with no provider involved; get() goes through
   * here, so a change to the interactor's constructor is matched in this one call.
   */
  public static HotelAnalyticsInteractor newInstance(HotelScreenInitialData initialData, HotelAnalyticsData hotelAnalyticsData, FavoritesRepository favoritesRepository, FiltersRepository filtersRepository, HotelInfoRepository hotelInfoRepository, HotelOffersRepository hotelOffersRepository, HlRemoteConfigRepository remoteConfigRepository, RxSchedulers rxSchedulers, SearchAnalyticsData searchAnalyticsData, SearchRepository searchRepository) {
    return new HotelAnalyticsInteractor(initialData, hotelAnalyticsData, favoritesRepository, filtersRepository, hotelInfoRepository, hotelOffersRepository, remoteConfigRepository, rxSchedulers, searchAnalyticsData, searchRepository);
  }
}
