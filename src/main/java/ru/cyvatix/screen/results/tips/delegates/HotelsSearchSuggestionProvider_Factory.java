/*
 * Supplies HotelsSearchSuggestionProvider instances to Dagger. It keeps one Provider for the
 * search params repository and one for the blocking places repository. get() resolves both and
 * passes them, in that order, through newInstance to the Kotlin constructor.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public final class HotelsSearchSuggestionProvider_Factory implements Factory<HotelsSearchSuggestionProvider> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  private final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * Only stores the Providers; nothing is resolved until get() is called.
   */
  public HotelsSearchSuggestionProvider_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  /**
   * Each call resolves both Providers and returns a new provider object.
   */
  @Override
  public HotelsSearchSuggestionProvider get() {
    return newInstance(searchParamsRepositoryProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  public static HotelsSearchSuggestionProvider_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new HotelsSearchSuggestionProvider_Factory(searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
  }

  /**
   * Params repository first, places repository second, matching the constructor.
   */
  public static HotelsSearchSuggestionProvider newInstance(SearchParamsRepository searchParamsRepository, BlockingPlacesRepository blockingPlacesRepository) {
    return new HotelsSearchSuggestionProvider(searchParamsRepository, blockingPlacesRepository);
  }
}
