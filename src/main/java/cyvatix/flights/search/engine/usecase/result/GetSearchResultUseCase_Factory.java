/*
 * Builds GetSearchResultUseCase instances for Dagger from a provider of SearchResultRepository.
 * get() resolves the provider and passes the repository to newInstance(), which calls the
 * constructor.
 */
package cyvatix.flights.search.engine.usecase.result;

import cyvatix.flights.search.engine.repository.SearchResultRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetSearchResultUseCase_Factory implements Factory<GetSearchResultUseCase> {
  public final Provider<SearchResultRepository> searchResultRepositoryProvider;

  public GetSearchResultUseCase_Factory(Provider<SearchResultRepository> searchResultRepositoryProvider) {
    this.searchResultRepositoryProvider = searchResultRepositoryProvider;
  }

  @Override
  public GetSearchResultUseCase get() {
    // Every call creates a new use case. Whether they share one repository depends on the
    // provider, because the factory keeps no instance of its own.
    return newInstance(searchResultRepositoryProvider.get());
  }

  public static GetSearchResultUseCase_Factory create(Provider<SearchResultRepository> searchResultRepositoryProvider) {
    return new GetSearchResultUseCase_Factory(searchResultRepositoryProvider);
  }

  public static GetSearchResultUseCase newInstance(SearchResultRepository searchResultRepository) {
    return new GetSearchResultUseCase(searchResultRepository);
  }
}
