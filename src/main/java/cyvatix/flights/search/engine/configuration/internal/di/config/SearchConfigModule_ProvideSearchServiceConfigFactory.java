/*
 * Dagger factory over SearchConfigModule.provideSearchServiceConfig: get() takes a
 * SearchServiceConfigFactory from its provider and asks the module, which returns the config it
 * was built with or, when that was null, a newly created default. The static
 * provideSearchServiceConfig() makes the same call for a ready factory and rejects a null result.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory;
import cyvatix.flights.search.engine.service.config.SearchServiceConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchConfigModule_ProvideSearchServiceConfigFactory implements Factory<SearchServiceConfig> {
  public final SearchConfigModule module;

  public final Provider<SearchServiceConfigFactory> factoryProvider;

  public SearchConfigModule_ProvideSearchServiceConfigFactory(SearchConfigModule module, Provider<SearchServiceConfigFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchServiceConfig get() {
    // The provider is asked on every get(), even when the module holds a given config and the
    // factory goes unused.
    return provideSearchServiceConfig(module, factoryProvider.get());
  }

  public static SearchConfigModule_ProvideSearchServiceConfigFactory create(SearchConfigModule module, Provider<SearchServiceConfigFactory> factoryProvider) {
    return new SearchConfigModule_ProvideSearchServiceConfigFactory(module, factoryProvider);
  }

  public static SearchServiceConfig provideSearchServiceConfig(SearchConfigModule instance, SearchServiceConfigFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceConfig(factory));
  }
}
