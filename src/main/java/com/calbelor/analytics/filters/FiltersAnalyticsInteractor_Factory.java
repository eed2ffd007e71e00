/*
 * Wires FiltersAnalyticsInteractor into the graph through seven providers, one for each
 * constructor parameter, held in the same order as that constructor. The constructor and create
 * only store them. get() resolves all seven in declaration order and passes the results to
 * newInstance, which calls the Kotlin constructor directly. newInstance also lets a caller build
 * the interactor from values it already has, without going through any provider.
 */
package com.calbelor.analytics.filters;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FiltersAnalyticsInteractor on every get(), reading its constructor arguments from their providers.
 */
public final class FiltersAnalyticsInteractor_Factory implements Factory<FiltersAnalyticsInteractor> {
  /**
   * Providers are kept instead of values so that each get() sees what the graph binds at that
   * moment. None of them is read in the constructor.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AppAnalytics> appAnalyticsProvider;
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;
  private final Provider<FiltersAnalytics> filtersAnalyticsProvider;

  /**
   * The parameter order mirrors FiltersAnalyticsInteractor's constructor and has to change with
   * it, because newInstance passes the values by position.
   */
  public FiltersAnalyticsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider, Provider<FiltersAnalytics> filtersAnalyticsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.filtersAnalyticsDataProvider = filtersAnalyticsDataProvider;
    this.filtersAnalyticsProvider = filtersAnalyticsProvider;
  }

  @Override
  public FiltersAnalyticsInteractor get() {
    // Every call builds a fresh interactor and resolves each of the seven providers again. No
    // instance is cached in this class.
    return newInstance(searchRepositoryProvider.get(), searchAnalyticsDataProvider.get(), deviceInfoProvider.get(), appAnalyticsProvider.get(), filtersRepositoryProvider.get(), filtersAnalyticsDataProvider.get(), filtersAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static FiltersAnalyticsInteractor_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider, Provider<FiltersAnalytics> filtersAnalyticsProvider) {
    return new FiltersAnalyticsInteractor_Factory(searchRepositoryProvider, searchAnalyticsDataProvider, deviceInfoProvider, appAnalyticsProvider, filtersRepositoryProvider, filtersAnalyticsDataProvider, filtersAnalyticsProvider);
  }

  /**
   * Takes resolved values rather than providers, so no provider is consulted, and passes them to
   * the constructor unchanged.
   */
  public static FiltersAnalyticsInteractor newInstance(SearchRepository searchRepository, SearchAnalyticsData searchAnalyticsData, DeviceInfo deviceInfo, AppAnalytics appAnalytics, FiltersRepository filtersRepository, FiltersAnalyticsData filtersAnalyticsData, FiltersAnalytics filtersAnalytics) {
    return new FiltersAnalyticsInteractor(searchRepository, searchAnalyticsData, deviceInfo, appAnalytics, filtersRepository, filtersAnalyticsData, filtersAnalytics);
  }
}
