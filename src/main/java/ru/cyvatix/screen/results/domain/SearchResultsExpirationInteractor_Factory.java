/*
 * Supplies SearchResultsExpirationInteractor, which compares the current clock with the last
 * search time in the search params repository against a 15-minute limit. get resolves the
 * repository provider on each call and passes it to newInstance. For example, a search stored at
 * time T counts as expired from T plus 900,001 ms onward, because the check is strictly greater
 * than 900,000 ms.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class SearchResultsExpirationInteractor_Factory implements Factory<SearchResultsExpirationInteractor> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public SearchResultsExpirationInteractor_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchResultsExpirationInteractor get() {
    return newInstance(searchParamsRepositoryProvider.get());
  }

  public static SearchResultsExpirationInteractor_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SearchResultsExpirationInteractor_Factory(searchParamsRepositoryProvider);
  }

  public static SearchResultsExpirationInteractor newInstance(SearchParamsRepository searchParamsRepository) {
    return new SearchResultsExpirationInteractor(searchParamsRepository);
  }
}
