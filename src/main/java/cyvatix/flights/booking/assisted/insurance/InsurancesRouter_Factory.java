/*
 * Builds InsurancesRouter for Dagger from providers of AppRouter and StringProvider. get()
 * resolves both and passes them to newInstance, and the static create and newInstance methods
 * build the factory or the router directly.
 */
package cyvatix.flights.booking.assisted.insurance;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsurancesRouter_Factory implements Factory<InsurancesRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public InsurancesRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public InsurancesRouter get() {
    // Both providers are resolved on every call, so each call returns a new router.
    return newInstance(appRouterProvider.get(), stringProviderProvider.get());
  }

  public static InsurancesRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    return new InsurancesRouter_Factory(appRouterProvider, stringProviderProvider);
  }

  public static InsurancesRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new InsurancesRouter(appRouter, stringProvider);
  }
}
