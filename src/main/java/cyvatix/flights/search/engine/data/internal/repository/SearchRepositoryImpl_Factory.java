/*
 * Supplies SearchRepositoryImpl to Dagger from three providers: the unique-string generator, the
 * search result data source and SearchFactory. create wraps the providers once. get reads each
 * provider again and passes the three values to newInstance, so each call builds a new repository.
 */
package cyvatix.flights.search.engine.data.internal.repository;

import cyvatix.flights.search.engine.UniqueStringGenerator;
import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource;
import cyvatix.flights.search.engine.data.internal.SearchFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<UniqueStringGenerator> stringGeneratorProvider;

  private final Provider<SearchResultDataSource> resultDataSourceProvider;

  private final Provider<SearchFactory> searchFactoryProvider;

  public SearchRepositoryImpl_Factory(Provider<UniqueStringGenerator> stringGeneratorProvider, Provider<SearchResultDataSource> resultDataSourceProvider, Provider<SearchFactory> searchFactoryProvider) {
    this.stringGeneratorProvider = stringGeneratorProvider;
    this.resultDataSourceProvider = resultDataSourceProvider;
    this.searchFactoryProvider = searchFactoryProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The providers are asked in constructor order. Whether repositories share a data source or a
    // SearchFactory depends on what those providers return, not on this factory.
    return newInstance(stringGeneratorProvider.get(), resultDataSourceProvider.get(), searchFactoryProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<UniqueStringGenerator> stringGeneratorProvider, Provider<SearchResultDataSource> resultDataSourceProvider, Provider<SearchFactory> searchFactoryProvider) {
    return new SearchRepositoryImpl_Factory(stringGeneratorProvider, resultDataSourceProvider, searchFactoryProvider);
  }

  // Static, so code that already holds the three dependencies can build a repository directly.
  public static SearchRepositoryImpl newInstance(UniqueStringGenerator stringGenerator, SearchResultDataSource resultDataSource, SearchFactory searchFactory) {
    return new SearchRepositoryImpl(stringGenerator, resultDataSource, searchFactory);
  }
}
