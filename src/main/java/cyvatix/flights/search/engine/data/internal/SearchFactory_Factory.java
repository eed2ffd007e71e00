/*
 * Builds SearchFactory objects for Dagger from four providers: the stream factory, the search
 * config, the result factory and the result processor. The graph keeps one factory made by create
 * and calls get whenever it needs a SearchFactory. get reads a value from each provider and hands
 * the four to newInstance, the one place that calls the SearchFactory constructor. Beyond the
 * providers the factory holds no state, and each get builds a new SearchFactory.
 */
package cyvatix.flights.search.engine.data.internal;

import cyvatix.flights.search.engine.config.SearchConfig;
import cyvatix.flights.search.engine.processing.result.SearchResultFactory;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor;
import cyvatix.flights.search.engine.service.SearchStreamFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFactory_Factory implements Factory<SearchFactory> {
  private final Provider<SearchStreamFactory> streamFactoryProvider;

  private final Provider<SearchConfig> configProvider;

  private final Provider<SearchResultFactory> searchResultFactoryProvider;

  private final Provider<SearchResultProcessor> processorProvider;

  public SearchFactory_Factory(Provider<SearchStreamFactory> streamFactoryProvider, Provider<SearchConfig> configProvider, Provider<SearchResultFactory> searchResultFactoryProvider, Provider<SearchResultProcessor> processorProvider) {
    this.streamFactoryProvider = streamFactoryProvider;
    this.configProvider = configProvider;
    this.searchResultFactoryProvider = searchResultFactoryProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public SearchFactory get() {
    // Each call asks every provider again, in the constructor's parameter order, so a provider
    // that returns a new object per call gives this SearchFactory its own dependencies.
    return newInstance(streamFactoryProvider.get(), configProvider.get(), searchResultFactoryProvider.get(), processorProvider.get());
  }

  public static SearchFactory_Factory create(Provider<SearchStreamFactory> streamFactoryProvider, Provider<SearchConfig> configProvider, Provider<SearchResultFactory> searchResultFactoryProvider, Provider<SearchResultProcessor> processorProvider) {
    return new SearchFactory_Factory(streamFactoryProvider, configProvider, searchResultFactoryProvider, processorProvider);
  }

  // Static, so code that already holds all four dependencies can build a SearchFactory without
  // going through providers.
  public static SearchFactory newInstance(SearchStreamFactory streamFactory, SearchConfig config, SearchResultFactory searchResultFactory, SearchResultProcessor processor) {
    return new SearchFactory(streamFactory, config, searchResultFactory, processor);
  }
}
