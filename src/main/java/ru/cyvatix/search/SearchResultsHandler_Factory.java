/*
 * Builds SearchResultsHandler objects from seven injected Provider instances through Dagger's
 * Factory interface. The constructor and the static create() only store the providers. Each get()
 * resolves all seven in a fixed order and hands the values to newInstance, which calls the
 * SearchResultsHandler constructor. This class keeps no instance between calls, so every get()
 * yields a newly constructed handler; whether its dependencies are shared depends on what each
 * provider returns.
 */
package ru.cyvatix.search;

import android.app.Application;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.pricecalendar.PriceChartLoader;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

public final class SearchResultsHandler_Factory implements Factory<SearchResultsHandler> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get()
   * runs. None is checked for null here, so a null provider fails with a NullPointerException at
   * get() rather than at construction.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<Application> appProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<PriceChartLoader> priceChartLoaderProvider;

  public SearchResultsHandler_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<Application> appProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PriceChartLoader> priceChartLoaderProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.appProvider = appProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.priceChartLoaderProvider = priceChartLoaderProvider;
  }

  @Override
  public SearchResultsHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // from app build info through the price chart loader. A provider that throws stops the build
    // before the later ones are asked.
    return newInstance(appBuildInfoProvider.get(), appProvider.get(), appPreferencesProvider.get(), asAppStatisticsProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), priceChartLoaderProvider.get());
  }

  public static SearchResultsHandler_Factory create(
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<Application> appProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PriceChartLoader> priceChartLoaderProvider) {
    return new SearchResultsHandler_Factory(appBuildInfoProvider, appProvider, appPreferencesProvider, asAppStatisticsProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceChartLoaderProvider);
  }

  /**
   * Takes already resolved values, so a handler can be built without any providers. The arguments
   * are passed straight through by position, so their order must stay in step with the
   * SearchResultsHandler constructor.
   */
  public static SearchResultsHandler newInstance(AppBuildInfo appBuildInfo, Application app,
      AppPreferences appPreferences, AsAppStatistics asAppStatistics,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository,
      PriceChartLoader priceChartLoader) {
    return new SearchResultsHandler(appBuildInfo, app, appPreferences, asAppStatistics, searchDataRepository, searchParamsRepository, priceChartLoader);
  }
}
