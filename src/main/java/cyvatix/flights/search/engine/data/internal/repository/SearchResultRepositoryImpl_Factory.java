/*
 * Supplies SearchResultRepositoryImpl to Dagger around the bound SearchResultDataSource. create
 * keeps the provider, and each get fetches a data source from it and builds a new repository
 * through newInstance.
 */
package cyvatix.flights.search.engine.data.internal.repository;

import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultRepositoryImpl_Factory implements Factory<SearchResultRepositoryImpl> {
  private final Provider<SearchResultDataSource> searchResultDataSourceProvider;

  public SearchResultRepositoryImpl_Factory(Provider<SearchResultDataSource> searchResultDataSourceProvider) {
    this.searchResultDataSourceProvider = searchResultDataSourceProvider;
  }

  @Override
  public SearchResultRepositoryImpl get() {
    // Whether this repository and others read the same results depends on whether the data-source
    // provider returns one shared object.
    return newInstance(searchResultDataSourceProvider.get());
  }

  public static SearchResultRepositoryImpl_Factory create(Provider<SearchResultDataSource> searchResultDataSourceProvider) {
    return new SearchResultRepositoryImpl_Factory(searchResultDataSourceProvider);
  }

  public static SearchResultRepositoryImpl newInstance(SearchResultDataSource searchResultDataSource) {
    return new SearchResultRepositoryImpl(searchResultDataSource);
  }
}
