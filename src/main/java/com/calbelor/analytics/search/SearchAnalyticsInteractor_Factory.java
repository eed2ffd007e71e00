/*
 * Builds SearchAnalyticsInteractor from nine dependencies, each reached through its own Provider.
 * The constructor stores the providers. Every get() pulls a value from each provider in a fixed
 * order and hands the results to newInstance, which calls the interactor constructor. The factory
 * keeps no instance, so any caching must come from whatever wraps it.
 */
package com.calbelor.analytics.search;

import android.content.res.Resources;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAnalyticsInteractor_Factory
    implements Factory<SearchAnalyticsInteractor> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs; the
   * nine fields match the interactor constructor's parameters one to one.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchAnalytics> searchAnalyticsProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public final Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only as a
   * NullPointerException when get() is first called.
   */
  public SearchAnalyticsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.searchAnalyticsPreferencesProvider = searchAnalyticsPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Calls get() on all nine providers on every call, so an unscoped provider yields a new
   * dependency each time. Arguments are evaluated left to right, which fixes the order in which
   * the dependencies are built, and a provider that throws stops construction before the
   * interactor exists.
   */
  @Override
  public SearchAnalyticsInteractor get() {
    return newInstance(searchRepositoryProvider.get(), appPreferencesProvider.get(), searchAnalyticsProvider.get(), searchAnalyticsDataProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), analyticsPreferencesProvider.get(), searchAnalyticsPreferencesProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the component uses it when wiring the graph.
   */
  public static SearchAnalyticsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new SearchAnalyticsInteractor_Factory(searchRepositoryProvider, appPreferencesProvider, searchAnalyticsProvider, searchAnalyticsDataProvider, appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, searchAnalyticsPreferencesProvider, resourcesProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers that already hold the nine
   * values; the arguments pass straight through in the same order.
   */
  public static SearchAnalyticsInteractor newInstance(SearchRepository searchRepository,
      AppPreferences appPreferences, SearchAnalytics searchAnalytics,
      SearchAnalyticsData searchAnalyticsData, AppAnalytics appAnalytics,
      AppAnalyticsData appAnalyticsData, AnalyticsPreferences analyticsPreferences,
      SearchAnalyticsPreferences searchAnalyticsPreferences, Resources resources) {
    return new SearchAnalyticsInteractor(searchRepository, appPreferences, searchAnalytics, searchAnalyticsData, appAnalytics, appAnalyticsData, analyticsPreferences, searchAnalyticsPreferences, resources);
  }
}
