/*
 * Supplies AlternativeFlightInteractor, which keeps only the loaded cheaper-date and cheaper-route
 * alternatives priced below the cheapest found ticket per paid passenger, cheapest first. Its four
 * inputs come from four providers. The alternative flight repository gives the candidates, the
 * passenger price calculator turns a total into a per-passenger price, the search metrics
 * repository gives the cheapest ticket total, and the search params repository gives the paid
 * passenger count. get resolves all four on each call and passes them to newInstance in
 * constructor order.
 */
package ru.cyvatix.screen.results.tips;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlternativeFlightInteractor_Factory implements Factory<AlternativeFlightInteractor> {
  // Provider fields stay unresolved until get, so building the factory reads no repository.
  private final Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider;

  private final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  private final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public AlternativeFlightInteractor_Factory(Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightRepositoryProvider = alternativeFlightRepositoryProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public AlternativeFlightInteractor get() {
    // Argument order must match the constructor, with priceCalculator second. The interactor
    // recomputes its lists on every property read, so a new instance and an older one give the
    // same answer for the same repository state.
    return newInstance(alternativeFlightRepositoryProvider.get(), priceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static AlternativeFlightInteractor_Factory create(Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new AlternativeFlightInteractor_Factory(alternativeFlightRepositoryProvider, priceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static AlternativeFlightInteractor newInstance(AlternativeFlightRepository alternativeFlightRepository, PassengerPriceCalculator priceCalculator, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new AlternativeFlightInteractor(alternativeFlightRepository, priceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
