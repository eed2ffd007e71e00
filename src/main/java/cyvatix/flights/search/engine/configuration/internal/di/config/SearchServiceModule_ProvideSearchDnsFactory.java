/*
 * Dagger factory that adapts an OkHttp Dns into the engine's own Dns type through
 * SearchServiceModule.provideSearchDns, taking the OkHttp resolver from its provider on each
 * get(). Both types are named Dns, so they are written with full package names instead of imports.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchServiceModule_ProvideSearchDnsFactory implements Factory<cyvatix.flights.search.engine.service.config.Dns> {
  public final SearchServiceModule module;

  public final Provider<okhttp3.Dns> okHttpDnsProvider;

  public SearchServiceModule_ProvideSearchDnsFactory(SearchServiceModule module, Provider<okhttp3.Dns> okHttpDnsProvider) {
    this.module = module;
    this.okHttpDnsProvider = okHttpDnsProvider;
  }

  @Override
  public cyvatix.flights.search.engine.service.config.Dns get() {
    return provideSearchDns(module, okHttpDnsProvider.get());
  }

  public static SearchServiceModule_ProvideSearchDnsFactory create(SearchServiceModule module, Provider<okhttp3.Dns> okHttpDnsProvider) {
    return new SearchServiceModule_ProvideSearchDnsFactory(module, okHttpDnsProvider);
  }

  public static cyvatix.flights.search.engine.service.config.Dns provideSearchDns(SearchServiceModule instance, okhttp3.Dns okHttpDns) {
    // A null from the module method fails here with NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDns(okHttpDns));
  }
}
