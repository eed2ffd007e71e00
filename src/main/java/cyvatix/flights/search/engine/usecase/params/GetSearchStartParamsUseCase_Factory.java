/*
 * Builds GetSearchStartParamsUseCase instances for Dagger around the SearchRepository its provider
 * supplies. create() makes the factory, and get() resolves the provider and delegates to
 * newInstance().
 */
package cyvatix.flights.search.engine.usecase.params;

import cyvatix.flights.search.engine.repository.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetSearchStartParamsUseCase_Factory implements Factory<GetSearchStartParamsUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchStartParamsUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchStartParamsUseCase get() {
    // The repository is fetched on each call rather than held, so every use case gets whatever
    // instance the provider's binding yields at that moment.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchStartParamsUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchStartParamsUseCase_Factory(searchRepositoryProvider);
  }

  public static GetSearchStartParamsUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchStartParamsUseCase(searchRepository);
  }
}
