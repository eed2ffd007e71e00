/*
 * Supplies IsSearchDataAvailableInteractor, which is true only while the search data repository
 * holds non-null search data. create wraps the repository provider without reading it, and get
 * resolves it on every call and passes it to newInstance. The interactor reads the repository on
 * each check rather than at construction, so an instance built before results arrive still sees
 * them later.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class IsSearchDataAvailableInteractor_Factory implements Factory<IsSearchDataAvailableInteractor> {
  private final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public IsSearchDataAvailableInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public IsSearchDataAvailableInteractor get() {
    return newInstance(searchDataRepositoryProvider.get());
  }

  public static IsSearchDataAvailableInteractor_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new IsSearchDataAvailableInteractor_Factory(searchDataRepositoryProvider);
  }

  public static IsSearchDataAvailableInteractor newInstance(SearchDataRepository searchDataRepository) {
    return new IsSearchDataAvailableInteractor(searchDataRepository);
  }
}
