/*
 * Builds ObserveSearchStatusUseCase instances for Dagger from a provider of SearchRepository.
 * get() resolves the provider and delegates to newInstance(), which calls the constructor
 * directly.
 */
package cyvatix.flights.search.engine.usecase.status;

import cyvatix.flights.search.engine.repository.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ObserveSearchStatusUseCase_Factory implements Factory<ObserveSearchStatusUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public ObserveSearchStatusUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ObserveSearchStatusUseCase get() {
    // Each call returns a new use case. Two of them observe the same repository only if the
    // provider returns the same instance.
    return newInstance(searchRepositoryProvider.get());
  }

  public static ObserveSearchStatusUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new ObserveSearchStatusUseCase_Factory(searchRepositoryProvider);
  }

  public static ObserveSearchStatusUseCase newInstance(SearchRepository searchRepository) {
    return new ObserveSearchStatusUseCase(searchRepository);
  }
}
