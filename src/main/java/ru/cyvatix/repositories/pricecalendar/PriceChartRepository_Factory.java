/*
 * Dagger factory that builds PriceChartRepository from providers of a MinPricesService and a
 * PriceChartDataMapper. create only wraps the two providers. get asks each provider for an
 * instance and passes both to newInstance, which calls the constructor directly.
 */
package ru.cyvatix.repositories.pricecalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.minprices.MinPricesService;
import ru.cyvatix.repositories.pricecalendar.mapper.PriceChartDataMapper;

public final class PriceChartRepository_Factory implements Factory<PriceChartRepository> {
  public final Provider<MinPricesService> minPricesServiceProvider;

  public final Provider<PriceChartDataMapper> priceMapMapperProvider;

  public PriceChartRepository_Factory(Provider<MinPricesService> minPricesServiceProvider,
      Provider<PriceChartDataMapper> priceMapMapperProvider) {
    this.minPricesServiceProvider = minPricesServiceProvider;
    this.priceMapMapperProvider = priceMapMapperProvider;
  }

  @Override
  public PriceChartRepository get() {
    // The factory keeps no repository, so each get call builds a new one. Whether the dependencies
    // are shared depends on what the providers return.
    return newInstance(minPricesServiceProvider.get(), priceMapMapperProvider.get());
  }

  public static PriceChartRepository_Factory create(Provider<MinPricesService> minPricesServiceProvider,
      Provider<PriceChartDataMapper> priceMapMapperProvider) {
    return new PriceChartRepository_Factory(minPricesServiceProvider, priceMapMapperProvider);
  }

  public static PriceChartRepository newInstance(MinPricesService minPricesService,
      PriceChartDataMapper priceMapMapper) {
    return new PriceChartRepository(minPricesService, priceMapMapper);
  }
}
