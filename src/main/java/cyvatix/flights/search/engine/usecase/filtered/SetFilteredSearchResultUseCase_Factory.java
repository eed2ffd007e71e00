/*
 * Builds SetFilteredSearchResultUseCase around a FilteredSearchResultRepository taken from a
 * provider.
 */
package cyvatix.flights.search.engine.usecase.filtered;

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SetFilteredSearchResultUseCase_Factory implements Factory<SetFilteredSearchResultUseCase> {
  public final Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public SetFilteredSearchResultUseCase_Factory(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    this.filteredSearchResultRepositoryProvider = filteredSearchResultRepositoryProvider;
  }

  @Override
  public SetFilteredSearchResultUseCase get() {
    // Resolves the provider at each call, so two calls give two use cases; they write to one store
    // only if the provider returns the same repository.
    return newInstance(filteredSearchResultRepositoryProvider.get());
  }

  public static SetFilteredSearchResultUseCase_Factory create(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    return new SetFilteredSearchResultUseCase_Factory(filteredSearchResultRepositoryProvider);
  }

  // Builds the use case directly from a ready repository, bypassing the provider.
  public static SetFilteredSearchResultUseCase newInstance(FilteredSearchResultRepository filteredSearchResultRepository) {
    return new SetFilteredSearchResultUseCase(filteredSearchResultRepository);
  }
}
