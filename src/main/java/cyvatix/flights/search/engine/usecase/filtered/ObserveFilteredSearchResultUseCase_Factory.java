/*
 * Builds ObserveFilteredSearchResultUseCase from a provider of FilteredSearchResultRepository, the
 * repository type the get and set factories here also take.
 */
package cyvatix.flights.search.engine.usecase.filtered;

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ObserveFilteredSearchResultUseCase_Factory implements Factory<ObserveFilteredSearchResultUseCase> {
  public final Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public ObserveFilteredSearchResultUseCase_Factory(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    this.filteredSearchResultRepositoryProvider = filteredSearchResultRepositoryProvider;
  }

  @Override
  public ObserveFilteredSearchResultUseCase get() {
    // The provider is read on every call and never cached here, so each call returns a new use
    // case.
    return newInstance(filteredSearchResultRepositoryProvider.get());
  }

  // create() only stores the provider; nothing is resolved until get() runs.
  public static ObserveFilteredSearchResultUseCase_Factory create(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    return new ObserveFilteredSearchResultUseCase_Factory(filteredSearchResultRepositoryProvider);
  }

  public static ObserveFilteredSearchResultUseCase newInstance(FilteredSearchResultRepository filteredSearchResultRepository) {
    return new ObserveFilteredSearchResultUseCase(filteredSearchResultRepository);
  }
}
