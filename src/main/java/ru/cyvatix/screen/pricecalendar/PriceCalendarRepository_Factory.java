/*
 * Builds PriceCalendarRepository objects for Dagger. The constructor and create only store the
 * four providers; get takes one value from each, in constructor order, and passes them to
 * newInstance, which calls the repository constructor.
 */
package ru.cyvatix.screen.pricecalendar;

import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.api.minprices.MinPricesService;

/**
 * Dagger factory that builds a new PriceCalendarRepository on every get(); the component wraps it
 * in DoubleCheck to keep one repository per calendar.
 */
public final class PriceCalendarRepository_Factory implements Factory<PriceCalendarRepository> {
  public final Provider<MinPricesService> minPricesServiceProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<CurrencyPriceConverter> priceConverterProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public PriceCalendarRepository_Factory(Provider<MinPricesService> minPricesServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CurrencyPriceConverter> priceConverterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.minPricesServiceProvider = minPricesServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.priceConverterProvider = priceConverterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public PriceCalendarRepository get() {
    // Each call asks every provider again, so whether the service, schedulers, converter and
    // formatter are shared depends on how those providers are bound, not on this factory.
    return newInstance(minPricesServiceProvider.get(), rxSchedulersProvider.get(), priceConverterProvider.get(), priceFormatterProvider.get());
  }

  public static PriceCalendarRepository_Factory create(
      Provider<MinPricesService> minPricesServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CurrencyPriceConverter> priceConverterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PriceCalendarRepository_Factory(minPricesServiceProvider, rxSchedulersProvider, priceConverterProvider, priceFormatterProvider);
  }

  /**
   * Static so that code which already holds all four dependencies can build a repository without
   * wrapping them in providers.
   */
  public static PriceCalendarRepository newInstance(MinPricesService minPricesService,
      RxSchedulers rxSchedulers, CurrencyPriceConverter priceConverter,
      PriceFormatter priceFormatter) {
    return new PriceCalendarRepository(minPricesService, rxSchedulers, priceConverter, priceFormatter);
  }
}
