/*
 * Supplies a SearchStreamFactory by calling SearchServiceModule.provideSearchServiceFactory with a
 * SearchServiceConfig, which it takes from a provider on every get() call.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.service.SearchStreamFactory;
import cyvatix.flights.search.engine.service.config.SearchServiceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceModule_ProvideSearchServiceFactoryFactory implements Factory<SearchStreamFactory> {
  public final SearchServiceModule module;

  public final Provider<SearchServiceConfig> serviceConfigProvider;

  public SearchServiceModule_ProvideSearchServiceFactoryFactory(SearchServiceModule module,
      Provider<SearchServiceConfig> serviceConfigProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
  }

  @Override
  public SearchStreamFactory get() {
    // The module is held directly rather than through a provider, so every call goes through the
    // same module object and only the configuration is looked up again.
    return provideSearchServiceFactory(module, serviceConfigProvider.get());
  }

  public static SearchServiceModule_ProvideSearchServiceFactoryFactory create(
      SearchServiceModule module, Provider<SearchServiceConfig> serviceConfigProvider) {
    return new SearchServiceModule_ProvideSearchServiceFactoryFactory(module, serviceConfigProvider);
  }

  public static SearchStreamFactory provideSearchServiceFactory(SearchServiceModule instance,
      SearchServiceConfig serviceConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory fails here and never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceFactory(serviceConfig));
  }
}
