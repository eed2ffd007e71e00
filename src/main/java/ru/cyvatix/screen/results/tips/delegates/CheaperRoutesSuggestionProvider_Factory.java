/*
 * Supplies CheaperRoutesSuggestionProvider instances to Dagger from four dependencies: an
 * alternative flight interactor, a price calculator, a metrics repository and a search params
 * repository. The constructor and create() only store one Provider per argument. Each get()
 * resolves all four and passes them to newInstance, which calls the Kotlin constructor.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

/**
 * Silences unchecked and rawtypes warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheaperRoutesSuggestionProvider_Factory implements Factory<CheaperRoutesSuggestionProvider> {
  // One Provider per constructor argument, read only inside get().
  private final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  private final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  private final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public CheaperRoutesSuggestionProvider_Factory(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  // Resolves every Provider on each call, so each call yields a new
  // CheaperRoutesSuggestionProvider.
  @Override
  public CheaperRoutesSuggestionProvider get() {
    return newInstance(alternativeFlightInteractorProvider.get(), priceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  // Static equivalent of the constructor; it stores the Providers without resolving them.
  public static CheaperRoutesSuggestionProvider_Factory create(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new CheaperRoutesSuggestionProvider_Factory(alternativeFlightInteractorProvider, priceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  // Takes already resolved values in constructor order, so an instance can be built without any
  // Provider.
  public static CheaperRoutesSuggestionProvider newInstance(AlternativeFlightInteractor alternativeFlightInteractor, PassengerPriceCalculator priceCalculator, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new CheaperRoutesSuggestionProvider(alternativeFlightInteractor, priceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
