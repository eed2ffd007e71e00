/*
 * A Dagger factory for SearchResultFactory. get asks the provider for a UniqueStringGenerator and
 * passes it to newInstance, so each get returns a new SearchResultFactory. create and the
 * constructor just store the provider.
 */
package cyvatix.flights.search.engine.processing.result;

import cyvatix.flights.search.engine.UniqueStringGenerator;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchResultFactory_Factory implements Factory<SearchResultFactory> {
  public final Provider<UniqueStringGenerator> idGeneratorProvider;

  public SearchResultFactory_Factory(Provider<UniqueStringGenerator> idGeneratorProvider) {
    this.idGeneratorProvider = idGeneratorProvider;
  }

  @Override
  public SearchResultFactory get() {
    // Each result the built factory makes takes its id from this generator.
    return newInstance(idGeneratorProvider.get());
  }

  public static SearchResultFactory_Factory create(Provider<UniqueStringGenerator> idGeneratorProvider) {
    return new SearchResultFactory_Factory(idGeneratorProvider);
  }

  public static SearchResultFactory newInstance(UniqueStringGenerator idGenerator) {
    return new SearchResultFactory(idGenerator);
  }
}
