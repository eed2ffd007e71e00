/*
 * Builds FiltersRouter instances for dependency injection: create() wraps two providers, and get()
 * asks each provider for a value and passes both to newInstance(), which calls the constructor.
 */
package com.calbelor.ui.screen.filters;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FiltersRouter on every get(), reading its constructor arguments from their providers.
 */
public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public FiltersRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public FiltersRouter get() {
    // Both providers are queried on every call, so each new router gets whatever instances its
    // providers hand out at that moment.
    return newInstance(appRouterProvider.get(), stringProviderProvider.get());
  }

  public static FiltersRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new FiltersRouter_Factory(appRouterProvider, stringProviderProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both arguments.
   */
  public static FiltersRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new FiltersRouter(appRouter, stringProvider);
  }
}
