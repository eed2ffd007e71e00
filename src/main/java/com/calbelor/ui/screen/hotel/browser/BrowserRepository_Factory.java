/*
 * Supplies BrowserRepository from a BrowserData provider and a HotelOffersRepository provider:
 * get() resolves both and passes them to newInstance. Each get() builds a new repository, which
 * holds nothing beyond those two values.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserRepository_Factory implements Factory<BrowserRepository> {
  private final Provider<BrowserData> browserDataProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public BrowserRepository_Factory(Provider<BrowserData> browserDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider) {
    this.browserDataProvider = browserDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
  }

  @Override
  public BrowserRepository get() {
    // BrowserData is resolved first, then the offers repository; a failure in either escapes
    // get().
    return newInstance(browserDataProvider.get(), hotelOffersRepositoryProvider.get());
  }

  public static BrowserRepository_Factory create(Provider<BrowserData> browserDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider) {
    return new BrowserRepository_Factory(browserDataProvider, hotelOffersRepositoryProvider);
  }

  public static BrowserRepository newInstance(BrowserData browserData, HotelOffersRepository hotelOffersRepository) {
    return new BrowserRepository(browserData, hotelOffersRepository);
  }
}
