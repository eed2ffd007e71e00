/*
 * Supplies SearchParams by passing a SearchInitialData from its provider to
 * SearchScreenModule.searchParams on each get(), with the module instance fixed at construction.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.sdk.model.SearchInitialData;
import com.calbelor.sdk.model.SearchParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks SearchScreenModule.searchParams for a SearchParams, reading its inputs from their providers on each get().
 */
public final class SearchScreenModule_SearchParamsFactory implements Factory<SearchParams> {
  private final SearchScreenModule module;
  private final Provider<SearchInitialData> searchInitialDataProvider;

  public SearchScreenModule_SearchParamsFactory(SearchScreenModule module, Provider<SearchInitialData> searchInitialDataProvider) {
    this.module = module;
    this.searchInitialDataProvider = searchInitialDataProvider;
  }

  @Override
  public SearchParams get() {
    return searchParams(module, searchInitialDataProvider.get());
  }

  public static SearchScreenModule_SearchParamsFactory create(SearchScreenModule module, Provider<SearchInitialData> searchInitialDataProvider) {
    return new SearchScreenModule_SearchParamsFactory(module, searchInitialDataProvider);
  }

  /**
   * A null from the module method throws here, so SearchRouter, which keeps these params, never
   * holds null from this path.
   */
  public static SearchParams searchParams(SearchScreenModule instance, SearchInitialData searchInitialData) {
    return Preconditions.checkNotNullFromProvides(instance.searchParams(searchInitialData));
  }
}
