/*
 * Supplies CheaperDatesSuggestionProvider instances to Dagger. The factory stores one javax.inject
 * Provider per constructor argument. get() asks each of them for a value and passes the four
 * results to newInstance, which calls the Kotlin constructor. create() and the public constructor
 * only store the Providers, so no dependency is resolved until get() runs.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;

public final class CheaperDatesSuggestionProvider_Factory implements Factory<CheaperDatesSuggestionProvider> {
  /**
   * Providers rather than values are kept, so each get() obtains its arguments at call time;
   * whether a Provider returns a new or a shared object is its own rule.
   */
  private final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;
  private final Provider<PassengerPriceCalculator> priceCalculatorProvider;
  private final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public CheaperDatesSuggestionProvider_Factory(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Each call constructs a new CheaperDatesSuggestionProvider; this factory caches nothing.
   */
  @Override
  public CheaperDatesSuggestionProvider get() {
    return newInstance(alternativeFlightInteractorProvider.get(), priceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the Providers without resolving them.
   */
  public static CheaperDatesSuggestionProvider_Factory create(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new CheaperDatesSuggestionProvider_Factory(alternativeFlightInteractorProvider, priceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * Arguments are positional and follow the constructor order: interactor, price calculator,
   * metrics repository, search params repository.
   */
  public static CheaperDatesSuggestionProvider newInstance(AlternativeFlightInteractor alternativeFlightInteractor, PassengerPriceCalculator priceCalculator, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new CheaperDatesSuggestionProvider(alternativeFlightInteractor, priceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
