/*
 * Dagger factory that exposes SearchConfigModule.provideSearchConfig as a Factory<SearchConfig>:
 * get() takes a SearchConfigFactory from its provider, lets the module call its create(), and
 * rejects a null result. create() builds this factory from the module and provider, and the static
 * provideSearchConfig() makes the module call for callers that already hold a SearchConfigFactory.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.config.SearchConfig;
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchConfigModule_ProvideSearchConfigFactory implements Factory<SearchConfig> {
  public final SearchConfigModule module;

  public final Provider<SearchConfigFactory> factoryProvider;

  public SearchConfigModule_ProvideSearchConfigFactory(SearchConfigModule module, Provider<SearchConfigFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchConfig get() {
    return provideSearchConfig(module, factoryProvider.get());
  }

  public static SearchConfigModule_ProvideSearchConfigFactory create(SearchConfigModule module, Provider<SearchConfigFactory> factoryProvider) {
    return new SearchConfigModule_ProvideSearchConfigFactory(module, factoryProvider);
  }

  public static SearchConfig provideSearchConfig(SearchConfigModule instance, SearchConfigFactory factory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchConfig(factory));
  }
}
