/*
 * Builds CreateDisplayPriceStringInteractor for Dagger from three providers: a price formatter, a
 * currency price converter and a passenger price calculator. The static create method wraps the
 * providers in a factory, and get() resolves each provider before passing the results to
 * newInstance, which calls the interactor's constructor directly.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.common.priceutils.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDisplayPriceStringInteractor_Factory implements Factory<CreateDisplayPriceStringInteractor> {
  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public CreateDisplayPriceStringInteractor_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencyPriceConverter> currencyPriceConverterProvider,
      Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.currencyPriceConverterProvider = currencyPriceConverterProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
  }

  @Override
  public CreateDisplayPriceStringInteractor get() {
    // Every call reads all three providers again and constructs a new interactor, so whether those
    // dependencies are shared depends on how the supplied providers are scoped. The arguments go
    // in constructor order: formatter, converter, calculator.
    return newInstance(priceFormatterProvider.get(), currencyPriceConverterProvider.get(), passengerPriceCalculatorProvider.get());
  }

  /**
   * This only stores the providers, and nothing is resolved until get() runs.
   */
  public static CreateDisplayPriceStringInteractor_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencyPriceConverter> currencyPriceConverterProvider,
      Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider) {
    return new CreateDisplayPriceStringInteractor_Factory(priceFormatterProvider, currencyPriceConverterProvider, passengerPriceCalculatorProvider);
  }

  /**
   * Callers that already hold concrete dependencies can use this to build the interactor without
   * wrapping them in providers.
   */
  public static CreateDisplayPriceStringInteractor newInstance(PriceFormatter priceFormatter,
      CurrencyPriceConverter currencyPriceConverter,
      PassengerPriceCalculator passengerPriceCalculator) {
    return new CreateDisplayPriceStringInteractor(priceFormatter, currencyPriceConverter, passengerPriceCalculator);
  }
}
