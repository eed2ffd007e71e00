/*
 * Builds DirectionOffersItemProvider for Dagger. It holds providers for the currency converter and
 * the price formatter and asks each for its object only when get() is called. Every get() makes a
 * new DirectionOffersItemProvider, while the static newInstance lets callers that already hold
 * both objects skip the providers.
 */
package cyvatix.explore.direction.offers.view.model;

import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersItemProvider_Factory implements Factory<DirectionOffersItemProvider> {
  private final Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public DirectionOffersItemProvider_Factory(
      Provider<CurrencyPriceConverter> currencyPriceConverterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.currencyPriceConverterProvider = currencyPriceConverterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DirectionOffersItemProvider get() {
    // Both providers are read on every call, so the instance gets whatever they return at that
    // time.
    return newInstance(currencyPriceConverterProvider.get(), priceFormatterProvider.get());
  }

  public static DirectionOffersItemProvider_Factory create(
      Provider<CurrencyPriceConverter> currencyPriceConverterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new DirectionOffersItemProvider_Factory(currencyPriceConverterProvider, priceFormatterProvider);
  }

  /**
   * Passes the objects straight to the constructor in its own parameter order.
   */
  public static DirectionOffersItemProvider newInstance(
      CurrencyPriceConverter currencyPriceConverter, PriceFormatter priceFormatter) {
    return new DirectionOffersItemProvider(currencyPriceConverter, priceFormatter);
  }
}
