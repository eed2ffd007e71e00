/*
 * Wires the search analytics objects into one graph from a single SearchAnalyticsDependencies
 * object supplied through the nested Factory. The constructor runs initialize, which creates every
 * provider: adapters that forward to the dependencies object, plus factory-backed providers for
 * the search analytics types. SearchAnalyticsData, SearchAnalytics and SearchAnalyticsInteractor
 * are wrapped in DoubleCheck, so each is created on first request and then reused. The same
 * SearchAnalyticsData instance therefore feeds SearchAnalytics, the interactor and the accessor.
 */
package com.calbelor.analytics.search.di;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.analytics.search.SearchAnalyticsData_Factory;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor_Factory;
import com.calbelor.analytics.search.SearchAnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalyticsPreferences_Factory;
import com.calbelor.analytics.search.SearchAnalytics_Factory;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchAnalyticsComponent implements SearchAnalyticsComponent {
  /**
   * Every provider field is assigned only in initialize, which the constructor calls before the
   * instance is handed out.
   */
  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache SearchAnalyticsPreferences;
   * SearchAnalytics and the interactor each receive this same uncached provider.
   */
  public Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public Provider<SearchAnalytics> searchAnalyticsProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  /**
   * Private so that instances come only through factory() and its null check; all wiring happens
   * here, once per component.
   */
  private DaggerSearchAnalyticsComponent(SearchAnalyticsDependencies searchAnalyticsDependenciesParam) {
    initialize(searchAnalyticsDependenciesParam);
  }

  /**
   * Returns a new builder on each call; the builder holds no state, so callers may keep it or
   * discard it freely.
   */
  public static SearchAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each factory create call captures the current value of the provider fields
   * it receives. The data provider, the dependency adapters and the preferences provider must
   * therefore be assigned before SearchAnalytics and the interactor are built. Moving a line below
   * its first use would pass null into that factory.
   */
  public final void initialize(final SearchAnalyticsDependencies searchAnalyticsDependenciesParam) {
    // DoubleCheck makes the first get() create one SearchAnalyticsData; later calls, from any
    // thread, return that same object.
    this.searchAnalyticsDataProvider = DoubleCheck.provider(SearchAnalyticsData_Factory.create());
    this.statisticsTrackerProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker(searchAnalyticsDependenciesParam);
    this.appAnalyticsDataProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData(searchAnalyticsDependenciesParam);
    this.applicationProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application(searchAnalyticsDependenciesParam);
    this.searchAnalyticsPreferencesProvider = SearchAnalyticsPreferences_Factory.create(applicationProvider);
    // SearchAnalytics takes four providers. Because searchAnalyticsDataProvider is the cached one
    // above, the data instance it receives is the same object that the interactor and
    // searchAnaliticsData() see.
    this.searchAnalyticsProvider = DoubleCheck.provider(SearchAnalytics_Factory.create(statisticsTrackerProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsPreferencesProvider));
    this.searchRepositoryProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository(searchAnalyticsDependenciesParam);
    this.appPreferencesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences(searchAnalyticsDependenciesParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics(searchAnalyticsDependenciesParam);
    this.analyticsPreferencesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences(searchAnalyticsDependenciesParam);
    this.resourcesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources(searchAnalyticsDependenciesParam);
    // The interactor is cached too, so its nine dependencies are resolved only once, on the first
    // request. A later change in what the dependencies object returns does not reach an interactor
    // that already exists.
    this.searchAnalyticsInteractorProvider = DoubleCheck.provider(SearchAnalyticsInteractor_Factory.create(searchRepositoryProvider, appPreferencesProvider, searchAnalyticsProvider, searchAnalyticsDataProvider, appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, searchAnalyticsPreferencesProvider, resourcesProvider));
  }

  /**
   * The three accessors delegate to cached providers, so repeated calls on one component return
   * the same instance, while a second component built from the factory gets its own.
   */
  @Override
  public SearchAnalyticsData searchAnaliticsData() {
    return searchAnalyticsDataProvider.get();
  }

  @Override
  public SearchAnalytics searchAnalitics() {
    return searchAnalyticsProvider.get();
  }

  @Override
  public SearchAnalyticsInteractor searchAnaliticsInteractor() {
    return searchAnalyticsInteractorProvider.get();
  }

  /**
   * Sole way to build the component; it rejects a null dependencies object up front with a
   * NullPointerException instead of letting the failure appear later inside a provider.
   */
  public static final class Factory implements SearchAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchAnalyticsComponent create(
        SearchAnalyticsDependencies searchAnalyticsDependenciesParam) {
      Preconditions.checkNotNull(searchAnalyticsDependenciesParam);
      return new DaggerSearchAnalyticsComponent(searchAnalyticsDependenciesParam);
    }
  }

  /**
   * Each nested provider class adapts one method of SearchAnalyticsDependencies: it keeps the
   * dependencies object and calls that method afresh on every get(), without caching.
   */
  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies object returns
      // null, so a missing value fails where it is injected.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.analyticsPreferences());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppAnalyticsData get() {
      // Passed to both the SearchAnalytics factory and the interactor factory, which share this
      // one adapter.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.appAnalyticsData());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppAnalytics get() {
      // Passed only to the interactor factory.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.appAnalytics());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences implements Provider<AppPreferences> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppPreferences get() {
      // Passed only to the interactor factory, so it is read when the interactor is built.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.appPreferences());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application implements Provider<Application> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public Application get() {
      // Passed only to the SearchAnalyticsPreferences factory.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.application());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources implements Provider<Resources> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public Resources get() {
      // Resources go only to the interactor factory.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.resources());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository implements Provider<SearchRepository> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public SearchRepository get() {
      // The search repository goes only to the interactor factory; a null return here makes
      // building the interactor fail.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.searchRepository());
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // StatisticsTracker goes only to the SearchAnalytics factory, so a null from the
      // dependencies object surfaces when SearchAnalytics is built.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsDependencies.statisticsTracker());
    }
  }
}
