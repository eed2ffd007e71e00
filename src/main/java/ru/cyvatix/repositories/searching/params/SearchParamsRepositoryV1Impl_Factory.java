/*
 * Dagger factory for the v1 search params repository. It keeps providers for the search info and
 * the blocking places repository and asks each for an instance only inside get(), building a new
 * repository on every call. The static create() wraps the providers in a new factory, and
 * newInstance() is the direct constructor call that get() uses.
 */
package ru.cyvatix.repositories.searching.params;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.search.SearchInfo;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchParamsRepositoryV1Impl_Factory implements Factory<SearchParamsRepositoryV1Impl> {
  public final Provider<SearchInfo> searchInfoProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public SearchParamsRepositoryV1Impl_Factory(Provider<SearchInfo> searchInfoProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.searchInfoProvider = searchInfoProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public SearchParamsRepositoryV1Impl get() {
    // Search info is resolved before the places repository, in constructor order.
    return newInstance(searchInfoProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  public static SearchParamsRepositoryV1Impl_Factory create(Provider<SearchInfo> searchInfoProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new SearchParamsRepositoryV1Impl_Factory(searchInfoProvider, blockingPlacesRepositoryProvider);
  }

  public static SearchParamsRepositoryV1Impl newInstance(SearchInfo searchInfo,
      BlockingPlacesRepository blockingPlacesRepository) {
    return new SearchParamsRepositoryV1Impl(searchInfo, blockingPlacesRepository);
  }
}
