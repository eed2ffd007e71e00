/*
 * Builds SearchResultProcessor from three providers, one each for its result factory, preprocessor
 * and postprocessor. create() stores the providers; get() asks every provider for a value anew and
 * passes the values to newInstance. Each get() therefore yields a new processor, whose parts are
 * shared only as far as their providers make them.
 */
package cyvatix.flights.search.engine.processing.result.processor;

import cyvatix.flights.search.engine.processing.result.SearchResultFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultProcessor_Factory implements Factory<SearchResultProcessor> {
  private final Provider<SearchResultFactory> searchResultFactoryProvider;

  private final Provider<SearchResultPreProcessor> preProcessorProvider;

  private final Provider<SearchResultPostProcessor> postProcessorProvider;

  public SearchResultProcessor_Factory(Provider<SearchResultFactory> searchResultFactoryProvider, Provider<SearchResultPreProcessor> preProcessorProvider, Provider<SearchResultPostProcessor> postProcessorProvider) {
    this.searchResultFactoryProvider = searchResultFactoryProvider;
    this.preProcessorProvider = preProcessorProvider;
    this.postProcessorProvider = postProcessorProvider;
  }

  @Override
  public SearchResultProcessor get() {
    // Providers are resolved in constructor-argument order; if any of them throws, no processor is
    // built.
    return newInstance(searchResultFactoryProvider.get(), preProcessorProvider.get(), postProcessorProvider.get());
  }

  public static SearchResultProcessor_Factory create(Provider<SearchResultFactory> searchResultFactoryProvider, Provider<SearchResultPreProcessor> preProcessorProvider, Provider<SearchResultPostProcessor> postProcessorProvider) {
    return new SearchResultProcessor_Factory(searchResultFactoryProvider, preProcessorProvider, postProcessorProvider);
  }

  // Takes dependencies already resolved, for callers that build the processor without providers.
  public static SearchResultProcessor newInstance(SearchResultFactory searchResultFactory, SearchResultPreProcessor preProcessor, SearchResultPostProcessor postProcessor) {
    return new SearchResultProcessor(searchResultFactory, preProcessor, postProcessor);
  }
}
