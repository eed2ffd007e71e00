/*
 * Builds a SharingInteractor for dependency injection from five providers: analytics data, the
 * offers and info repositories, a price formatter and the sharing repository. The constructor and
 * the static create only store the providers. Each get() then asks every provider for a value and
 * passes them to newInstance, which calls the interactor's constructor.
 */
package com.calbelor.ui.screen.hotel.main.sharing;

import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharingInteractor_Factory implements Factory<SharingInteractor> {
  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<SharingRepository> sharingRepositoryProvider;

  /**
   * Nothing is resolved here, so building the factory does not create any dependency; a provider's
   * failure shows only when get() runs.
   */
  public SharingInteractor_Factory(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SharingRepository> sharingRepositoryProvider) {
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.sharingRepositoryProvider = sharingRepositoryProvider;
  }

  @Override
  public SharingInteractor get() {
    // Every provider is asked again on each call, so whether two interactors share a repository
    // depends on how each provider is scoped. The arguments must stay in the constructor's order:
    // analytics data, offers repository, info repository, price formatter, sharing repository.
    return newInstance(hotelAnalyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), priceFormatterProvider.get(), sharingRepositoryProvider.get());
  }

  public static SharingInteractor_Factory create(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SharingRepository> sharingRepositoryProvider) {
    return new SharingInteractor_Factory(hotelAnalyticsDataProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, priceFormatterProvider, sharingRepositoryProvider);
  }

  /**
   * Builds the interactor from ready values, for callers that already hold the dependencies rather
   * than providers.
   */
  public static SharingInteractor newInstance(HotelAnalyticsData hotelAnalyticsData, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, PriceFormatter priceFormatter, SharingRepository sharingRepository) {
    return new SharingInteractor(hotelAnalyticsData, hotelOffersRepository, hotelInfoRepository, priceFormatter, sharingRepository);
  }
}
