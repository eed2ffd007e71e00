/*
 * Builds ObserveSearchCreatedUseCase from a SearchRepository provider, the same repository type
 * the recycled-search and cancel use cases read.
 */
package cyvatix.flights.search.engine.usecase.interaction;

import cyvatix.flights.search.engine.repository.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ObserveSearchCreatedUseCase_Factory implements Factory<ObserveSearchCreatedUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public ObserveSearchCreatedUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ObserveSearchCreatedUseCase get() {
    // Each get() resolves the provider anew and returns a new use case; nothing is cached in this
    // factory.
    return newInstance(searchRepositoryProvider.get());
  }

  public static ObserveSearchCreatedUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new ObserveSearchCreatedUseCase_Factory(searchRepositoryProvider);
  }

  // Builds from an already resolved repository.
  public static ObserveSearchCreatedUseCase newInstance(SearchRepository searchRepository) {
    return new ObserveSearchCreatedUseCase(searchRepository);
  }
}
