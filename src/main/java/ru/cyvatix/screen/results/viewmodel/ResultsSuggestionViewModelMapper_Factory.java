/*
 * Supplies ResultsSuggestionViewModelMapper instances to Dagger. The factory stores Providers for
 * the blocking places repository, the price calculator and the search params repository. get()
 * resolves all three and passes them through newInstance to the Kotlin constructor, so each call
 * yields a new mapper.
 */
package ru.cyvatix.screen.results.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public final class ResultsSuggestionViewModelMapper_Factory implements Factory<ResultsSuggestionViewModelMapper> {
  /**
   * Kept as Providers and read only inside get(), never at construction.
   */
  private final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;
  private final Provider<PassengerPriceCalculator> priceCalculatorProvider;
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public ResultsSuggestionViewModelMapper_Factory(Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * No instance is cached: two calls return two mappers.
   */
  @Override
  public ResultsSuggestionViewModelMapper get() {
    return newInstance(blockingPlacesRepositoryProvider.get(), priceCalculatorProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves nothing.
   */
  public static ResultsSuggestionViewModelMapper_Factory create(Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, Provider<PassengerPriceCalculator> priceCalculatorProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsSuggestionViewModelMapper_Factory(blockingPlacesRepositoryProvider, priceCalculatorProvider, searchParamsRepositoryProvider);
  }

  /**
   * Positional arguments in constructor order: places repository, price calculator, params
   * repository.
   */
  public static ResultsSuggestionViewModelMapper newInstance(BlockingPlacesRepository blockingPlacesRepository, PassengerPriceCalculator priceCalculator, SearchParamsRepository searchParamsRepository) {
    return new ResultsSuggestionViewModelMapper(blockingPlacesRepository, priceCalculator, searchParamsRepository);
  }
}
