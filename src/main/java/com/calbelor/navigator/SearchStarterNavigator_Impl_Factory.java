/*
 * Supplies SearchStarterNavigator.Impl instances for injection. The five providers are kept as
 * given; get() reads each once and passes the results, in constructor order, to newInstance, which
 * calls the constructor. create() only wraps the constructor, so building the factory resolves
 * nothing.
 */
package com.calbelor.navigator;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchStarterNavigator.Impl on every get(), reading its constructor arguments from their providers.
 */
public final class SearchStarterNavigator_Impl_Factory implements Factory<SearchStarterNavigator.Impl> {
  /**
   * The providers are fixed at construction, one per constructor parameter of Impl and in the same
   * order.
   */
  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchStarterNavigator_Impl_Factory(Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AppRouter> appRouterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchStarterNavigator.Impl get() {
    // Each call asks every provider anew. Impl keeps no state besides these dependencies, so
    // separate instances behave alike, and whether they share a repository or preferences depends
    // on how those providers are bound.
    return newInstance(appAnalyticsDataProvider.get(), appRouterProvider.get(), profilePreferencesProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Takes providers rather than instances, so a dependency is first needed when get() runs.
   */
  public static SearchStarterNavigator_Impl_Factory create(Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AppRouter> appRouterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchStarterNavigator_Impl_Factory(appAnalyticsDataProvider, appRouterProvider, profilePreferencesProvider, searchPreferencesProvider, searchRepositoryProvider);
  }

  /**
   * Argument order mirrors Impl's constructor, with AppRouter second and SearchRepository last;
   * reordering the constructor means reordering these arguments and the provider reads in get()
   * alike.
   */
  public static SearchStarterNavigator.Impl newInstance(AppAnalyticsData appAnalyticsData, AppRouter appRouter, ProfilePreferences profilePreferences, SearchPreferences searchPreferences, SearchRepository searchRepository) {
    return new SearchStarterNavigator.Impl(appAnalyticsData, appRouter, profilePreferences, searchPreferences, searchRepository);
  }
}
