/*
 * Builds GetFilteredSearchResultUseCase from a provider of the filtered result repository. Each
 * get() asks the provider again and wraps its answer in a new use case. Whether use cases share
 * one repository therefore depends on that provider.
 */
package cyvatix.flights.search.engine.usecase.filtered;

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetFilteredSearchResultUseCase_Factory implements Factory<GetFilteredSearchResultUseCase> {
  public final Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public GetFilteredSearchResultUseCase_Factory(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    this.filteredSearchResultRepositoryProvider = filteredSearchResultRepositoryProvider;
  }

  @Override
  public GetFilteredSearchResultUseCase get() {
    return newInstance(filteredSearchResultRepositoryProvider.get());
  }

  public static GetFilteredSearchResultUseCase_Factory create(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    return new GetFilteredSearchResultUseCase_Factory(filteredSearchResultRepositoryProvider);
  }

  // Takes an already resolved repository, for building the use case without a provider.
  public static GetFilteredSearchResultUseCase newInstance(FilteredSearchResultRepository filteredSearchResultRepository) {
    return new GetFilteredSearchResultUseCase(filteredSearchResultRepository);
  }
}
