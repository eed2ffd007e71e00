/*
 * Lets Dagger create SearchPresenter through Providers. The factory is built once with one
 * Provider per constructor parameter. Each get() pulls one value from every Provider in
 * constructor order and passes them to newInstance, which calls the constructor. Whether two
 * presenters share a dependency depends on what each Provider returns, not on this class. The
 * static create and newInstance offer the same two steps to callers without holding a factory.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchInitialData;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * One Provider per SearchPresenter constructor parameter, in the same order. The providers are
   * only stored here and are not called until get().
   */
  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;
  private final Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;
  /**
   * Provider for the Firebase-qualified HlRemoteConfigRepository; the qualifier sits on
   * SearchPresenter's constructor parameter and decides which provider is passed in here.
   */
  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;
  private final Provider<SearchInitialData> searchInitialDataProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  /**
   * SearchRouter keeps tablet-navigator state, so the router object this provider returns matters:
   * the presenter calls openFilters, openSearchForm, openRateUs and back on the one it receives
   * here.
   */
  private final Provider<SearchRouter> routerProvider;

  /**
   * Stores the providers without calling any of them or null-checking them, so building the
   * factory builds no dependency yet.
   */
  public SearchPresenter_Factory(Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider, Provider<SearchInitialData> searchInitialDataProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SearchRouter> routerProvider) {
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersAnalyticsInteractorProvider = filtersAnalyticsInteractorProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchProgressBarInteractorProvider = searchProgressBarInteractorProvider;
    this.rateUsConditionsTrackerProvider = rateUsConditionsTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchInitialDataProvider = searchInitialDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call runs all thirteen providers, left to right in parameter order as Java evaluates
   * arguments, then delegates to newInstance. A provider that throws stops construction before the
   * presenter exists, and providers after it in the list are not called.
   */
  @Override
  public SearchPresenter get() {
    return newInstance(appAnalyticsDataProvider.get(), buildInfoProvider.get(), deviceInfoProvider.get(), filtersAnalyticsInteractorProvider.get(), filtersRepositoryProvider.get(), searchProgressBarInteractorProvider.get(), rateUsConditionsTrackerProvider.get(), remoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchAnalyticsInteractorProvider.get(), searchInitialDataProvider.get(), searchRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same thirteen providers in the same order.
   */
  public static SearchPresenter_Factory create(Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider, Provider<SearchInitialData> searchInitialDataProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SearchRouter> routerProvider) {
    return new SearchPresenter_Factory(appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, filtersAnalyticsInteractorProvider, filtersRepositoryProvider, searchProgressBarInteractorProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsInteractorProvider, searchInitialDataProvider, searchRepositoryProvider, routerProvider);
  }

  /**
   * Builds a presenter straight from ready objects, skipping the providers, so hand-written wiring
   * or a test can call it. The argument order must match SearchPresenter's constructor, which
   * takes the same thirteen values in the same order; two arguments of different types cannot be
   * swapped silently, but adding a constructor parameter means updating this method, get() and the
   * fields together.
   */
  public static SearchPresenter newInstance(AppAnalyticsData appAnalyticsData, BuildInfo buildInfo, DeviceInfo deviceInfo, FiltersAnalyticsInteractor filtersAnalyticsInteractor, FiltersRepository filtersRepository, SearchProgressBarInteractor searchProgressBarInteractor, RateUsConditionsTracker rateUsConditionsTracker, HlRemoteConfigRepository remoteConfigRepository, RxSchedulers rxSchedulers, SearchAnalyticsInteractor searchAnalyticsInteractor, SearchInitialData searchInitialData, SearchRepository searchRepository, SearchRouter router) {
    return new SearchPresenter(appAnalyticsData, buildInfo, deviceInfo, filtersAnalyticsInteractor, filtersRepository, searchProgressBarInteractor, rateUsConditionsTracker, remoteConfigRepository, rxSchedulers, searchAnalyticsInteractor, searchInitialData, searchRepository, router);
  }
}
