/*
 * Builds RootSearchFormPresenter from four providers, in the constructor's order: app router,
 * performance tracker, search preferences, search repository. create() wraps the providers in a
 * factory, while newInstance() takes the values directly. get() calls newInstance, so both paths
 * reach the same constructor.
 */
package com.calbelor.ui.screen.searchform.root;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RootSearchFormPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class RootSearchFormPresenter_Factory implements Factory<RootSearchFormPresenter> {
  /**
   * The providers are only held here; each is read only inside get(), so building the factory
   * resolves no dependency.
   */
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<PerformanceTracker> performanceTrackerProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public RootSearchFormPresenter_Factory(Provider<AppRouter> appRouterProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RootSearchFormPresenter get() {
    // The four arguments have distinct types, so putting them in the wrong order would not
    // compile.
    return newInstance(appRouterProvider.get(), performanceTrackerProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get());
  }

  public static RootSearchFormPresenter_Factory create(Provider<AppRouter> appRouterProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new RootSearchFormPresenter_Factory(appRouterProvider, performanceTrackerProvider, searchPreferencesProvider, searchRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four values build the presenter without providers.
   */
  public static RootSearchFormPresenter newInstance(AppRouter appRouter, PerformanceTracker performanceTracker, SearchPreferences searchPreferences, SearchRepository searchRepository) {
    return new RootSearchFormPresenter(appRouter, performanceTracker, searchPreferences, searchRepository);
  }
}
