/*
 * Supplies FilteredSearchResultRepositoryImpl to Dagger around the SearchResultDataSource bound in
 * the graph. create wraps the data-source provider once. Each get asks that provider for a data
 * source and passes it to newInstance, so every get yields a new repository object.
 */
package cyvatix.flights.search.engine.data.internal.repository;

import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilteredSearchResultRepositoryImpl_Factory implements Factory<FilteredSearchResultRepositoryImpl> {
  private final Provider<SearchResultDataSource> searchResultDataSourceProvider;

  public FilteredSearchResultRepositoryImpl_Factory(Provider<SearchResultDataSource> searchResultDataSourceProvider) {
    this.searchResultDataSourceProvider = searchResultDataSourceProvider;
  }

  @Override
  public FilteredSearchResultRepositoryImpl get() {
    // Whether several repositories share one data source depends on the provider given to create,
    // not on this factory.
    return newInstance(searchResultDataSourceProvider.get());
  }

  public static FilteredSearchResultRepositoryImpl_Factory create(Provider<SearchResultDataSource> searchResultDataSourceProvider) {
    return new FilteredSearchResultRepositoryImpl_Factory(searchResultDataSourceProvider);
  }

  public static FilteredSearchResultRepositoryImpl newInstance(SearchResultDataSource searchResultDataSource) {
    return new FilteredSearchResultRepositoryImpl(searchResultDataSource);
  }
}
