/*
 * Supplies SearchResultPreProcessor instances; one shared factory serves all callers, yet get()
 * builds a new preprocessor on each call.
 */
package cyvatix.flights.search.engine.processing.result.processor;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchResultPreProcessor_Factory implements Factory<SearchResultPreProcessor> {
  @Override
  public SearchResultPreProcessor get() {
    return newInstance();
  }

  public static SearchResultPreProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultPreProcessor newInstance() {
    return new SearchResultPreProcessor();
  }

  // The nested holder class creates the single factory only on first access to INSTANCE.
  public static final class InstanceHolder {
    public static final SearchResultPreProcessor_Factory INSTANCE = new SearchResultPreProcessor_Factory();
  }
}
