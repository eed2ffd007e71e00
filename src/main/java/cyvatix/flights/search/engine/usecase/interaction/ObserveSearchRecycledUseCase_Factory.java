/*
 * Builds ObserveSearchRecycledUseCase around a SearchRepository taken from a provider; create()
 * stores the provider and resolves nothing.
 */
package cyvatix.flights.search.engine.usecase.interaction;

import cyvatix.flights.search.engine.repository.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ObserveSearchRecycledUseCase_Factory implements Factory<ObserveSearchRecycledUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public ObserveSearchRecycledUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ObserveSearchRecycledUseCase get() {
    // Each call resolves the provider again, so callers get a new use case every time; sharing of
    // the repository is up to the provider.
    return newInstance(searchRepositoryProvider.get());
  }

  public static ObserveSearchRecycledUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new ObserveSearchRecycledUseCase_Factory(searchRepositoryProvider);
  }

  // Builds from a ready repository without a provider.
  public static ObserveSearchRecycledUseCase newInstance(SearchRepository searchRepository) {
    return new ObserveSearchRecycledUseCase(searchRepository);
  }
}
