/*
 * Builds GetSearchStatusUseCase instances for Dagger around the SearchRepository its provider
 * supplies. create() wraps the provider, and get() resolves it and calls newInstance().
 */
package cyvatix.flights.search.engine.usecase.status;

import cyvatix.flights.search.engine.repository.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetSearchStatusUseCase_Factory implements Factory<GetSearchStatusUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchStatusUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchStatusUseCase get() {
    // A new use case is made on each call, and the repository is looked up each time, because the
    // factory holds only the provider.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchStatusUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchStatusUseCase_Factory(searchRepositoryProvider);
  }

  public static GetSearchStatusUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchStatusUseCase(searchRepository);
  }
}
