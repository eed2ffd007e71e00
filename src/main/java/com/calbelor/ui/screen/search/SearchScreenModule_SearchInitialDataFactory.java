/*
 * Supplies SearchInitialData by calling SearchScreenModule.searchInitialData with a
 * SearchRepository read from its provider on each get(); the module instance is fixed when the
 * factory is made.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchInitialData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks SearchScreenModule.searchInitialData for a SearchInitialData, reading its inputs from their providers on each get().
 */
public final class SearchScreenModule_SearchInitialDataFactory implements Factory<SearchInitialData> {
  private final SearchScreenModule module;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchScreenModule_SearchInitialDataFactory(SearchScreenModule module, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchInitialData get() {
    return searchInitialData(module, searchRepositoryProvider.get());
  }

  public static SearchScreenModule_SearchInitialDataFactory create(SearchScreenModule module, Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchScreenModule_SearchInitialDataFactory(module, searchRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws at once when the module method returns null, so consumers such
   * as SearchPresenter and the SearchParams factory do not receive null through this path.
   */
  public static SearchInitialData searchInitialData(SearchScreenModule instance, SearchRepository searchRepository) {
    return Preconditions.checkNotNullFromProvides(instance.searchInitialData(searchRepository));
  }
}
