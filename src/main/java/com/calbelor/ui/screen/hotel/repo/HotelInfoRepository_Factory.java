/*
 * Creates HotelInfoRepository for Dagger, holding one Provider per constructor argument. All five
 * providers are resolved again on every get(), which yields a new repository each time. create
 * builds the factory from providers; newInstance takes resolved dependencies and calls the
 * constructor.
 */
package com.calbelor.ui.screen.hotel.repo;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelInfoRepository_Factory implements Factory<HotelInfoRepository> {
  /**
   * The field order matches the repository's constructor, and newInstance's positional arguments
   * depend on that order.
   */
  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CalbelorApi> calbelorApiProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public HotelInfoRepository_Factory(Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelInfoRepository get() {
    // Resolves the providers in constructor order. Each new repository builds its own hotelInfo
    // stream with its own replay cache, since that stream is created per instance.
    return newInstance(hotelOffersRepositoryProvider.get(), searchRepositoryProvider.get(), calbelorApiProvider.get(), rxSchedulersProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static HotelInfoRepository_Factory create(Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelInfoRepository_Factory(hotelOffersRepositoryProvider, searchRepositoryProvider, calbelorApiProvider, rxSchedulersProvider, remoteConfigRepositoryProvider);
  }

  /**
   * The single place that calls the repository constructor; get() uses it.
   */
  public static HotelInfoRepository newInstance(HotelOffersRepository hotelOffersRepository, SearchRepository searchRepository, CalbelorApi calbelorApi, RxSchedulers rxSchedulers, HlRemoteConfigRepository remoteConfigRepository) {
    return new HotelInfoRepository(hotelOffersRepository, searchRepository, calbelorApi, rxSchedulers, remoteConfigRepository);
  }
}
