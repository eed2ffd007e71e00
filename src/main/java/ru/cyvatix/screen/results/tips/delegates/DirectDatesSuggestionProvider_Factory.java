/*
 * Supplies DirectDatesSuggestionProvider instances to Dagger from three dependencies: the
 * alternative direct flights repository, the metrics repository and the search params repository.
 * The constructor or create() stores the Providers, and they are resolved only when get() runs.
 * get() then hands the three values to newInstance and so to the Kotlin constructor.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

/**
 * Silences unchecked and rawtypes warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectDatesSuggestionProvider_Factory implements Factory<DirectDatesSuggestionProvider> {
  // Held as Providers so each get() fetches the repositories at call time.
  private final Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider;

  private final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public DirectDatesSuggestionProvider_Factory(Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.directFlightsRepositoryProvider = directFlightsRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  // Returns a new DirectDatesSuggestionProvider per call; nothing is cached in the factory.
  @Override
  public DirectDatesSuggestionProvider get() {
    return newInstance(directFlightsRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static DirectDatesSuggestionProvider_Factory create(Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new DirectDatesSuggestionProvider_Factory(directFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  // Argument order must match the constructor: direct flights repository, metrics repository,
  // params repository.
  public static DirectDatesSuggestionProvider newInstance(AlternativeDirectFlightsRepository directFlightsRepository, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new DirectDatesSuggestionProvider(directFlightsRepository, searchMetricsRepository, searchParamsRepository);
  }
}
