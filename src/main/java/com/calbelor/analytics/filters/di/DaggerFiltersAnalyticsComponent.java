/*
 * Builds the filters analytics objects from a single outer dependencies object. factory().create()
 * rejects null, and then initialize() wires six adapters, which re-read the dependencies on each
 * get(), plus three cached providers for the filters data, the filters analytics and the
 * interactor. The interactor receives those same cached providers, so it shares one
 * FiltersAnalyticsData and one FiltersAnalytics with everything else in this component. Nothing is
 * built until an accessor first calls get().
 */
package com.calbelor.analytics.filters.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsData_Factory;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor_Factory;
import com.calbelor.analytics.filters.FiltersAnalytics_Factory;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerFiltersAnalyticsComponent implements FiltersAnalyticsComponent {
  /**
   * Cached, so the one FiltersAnalyticsData instance is shared by filtersAnalyticsData(),
   * FiltersAnalytics and the interactor.
   */
  public Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<FiltersAnalytics> filtersAnalyticsProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  /**
   * Reachable only through Factory.create(), which has already checked the dependencies for null.
   */
  private DaggerFiltersAnalyticsComponent(
      FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {

    initialize(filtersAnalyticsDependenciesParam);

  }

  public static FiltersAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
    // DoubleCheck turns the factory, which makes a new object on every get(), into a provider of
    // one instance; the raw cast is unchecked and is covered by the method's annotation.
    this.filtersAnalyticsDataProvider = DoubleCheck.provider((Provider) FiltersAnalyticsData_Factory.create());
    this.statisticsTrackerProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker(filtersAnalyticsDependenciesParam);
    this.searchAnalyticsDataProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData(filtersAnalyticsDependenciesParam);
    // Must be assigned before the interactor provider below, because that factory reads this
    // field; in the opposite order it would receive null.
    this.filtersAnalyticsProvider = DoubleCheck.provider(FiltersAnalytics_Factory.create(statisticsTrackerProvider, searchAnalyticsDataProvider, filtersAnalyticsDataProvider));
    // These four adapters feed only the interactor, while the statistics tracker and search data
    // adapters above also feed FiltersAnalytics.
    this.searchRepositoryProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository(filtersAnalyticsDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo(filtersAnalyticsDependenciesParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics(filtersAnalyticsDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository(filtersAnalyticsDependenciesParam);
    // Gets the cached data and analytics providers, so the interactor works on the same objects
    // the rest of the component sees.
    this.filtersAnalyticsInteractorProvider = DoubleCheck.provider(FiltersAnalyticsInteractor_Factory.create(searchRepositoryProvider, searchAnalyticsDataProvider, deviceInfoProvider, appAnalyticsProvider, filtersRepositoryProvider, filtersAnalyticsDataProvider, filtersAnalyticsProvider));
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    // The first call creates the data object and later calls return it, even if the interactor has
    // already created it through the shared provider.
    return filtersAnalyticsDataProvider.get();
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return filtersAnalyticsInteractorProvider.get();
  }

  /**
   * Every adapter below follows this pattern: get() forwards to one method of the dependencies
   * object, caches nothing, and throws NullPointerException when the result is null.
   */
  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependenciesParam;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.statisticsTracker());
    }
  }

  /**
   * Used by both FiltersAnalytics and the interactor, and each calls get() on its own.
   */
  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData implements Provider<SearchAnalyticsData> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependenciesParam;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.searchAnalyticsData());
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository implements Provider<SearchRepository> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependenciesParam;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.searchRepository());
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependenciesParam;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.deviceInfo());
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependenciesParam;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.appAnalytics());
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository(FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependenciesParam;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersAnalyticsDependencies.filtersRepository());
    }
  }

  /**
   * The only way to build the component; it holds no state, so a fresh one from factory() behaves
   * the same as any other.
   */
  public static final class Factory implements FiltersAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public FiltersAnalyticsComponent create(
        FiltersAnalyticsDependencies filtersAnalyticsDependenciesParam) {
      // Checks for null here, so a missing dependencies object fails at creation and not at a
      // later get().
      Preconditions.checkNotNull(filtersAnalyticsDependenciesParam);
      return new DaggerFiltersAnalyticsComponent(filtersAnalyticsDependenciesParam);
    }
  }
}
