/*
 * Supplies SearchResultDataSourceImpl, which takes no dependencies, to Dagger. create always
 * returns one shared factory, but each get still builds a new data source.
 */
package cyvatix.flights.search.engine.data.internal.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultDataSourceImpl_Factory implements Factory<SearchResultDataSourceImpl> {
  @Override
  public SearchResultDataSourceImpl get() {
    return newInstance();
  }

  public static SearchResultDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultDataSourceImpl newInstance() {
    return new SearchResultDataSourceImpl();
  }

  // The JVM creates INSTANCE lazily, once, on the first create call.
  private static final class InstanceHolder {
    private static final SearchResultDataSourceImpl_Factory INSTANCE = new SearchResultDataSourceImpl_Factory();
  }
}
