/*
 * Creates ResultsListPresenter for Dagger. create stores one provider per constructor argument. On
 * every call, get asks each provider for its value and passes the twelve values to newInstance,
 * which calls the constructor. The factory shares nothing between presenters itself; whether two
 * presenters get the same repository or interactor depends only on what each provider returns.
 */
package com.calbelor.ui.screen.search.list;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.search.SearchRouter;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ResultsListPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class ResultsListPresenter_Factory implements Factory<ResultsListPresenter> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get. A dependency that
   * cannot be built therefore fails at get, not at create.
   */
  private final Provider<ResultsListInteractor> interactorProvider;
  private final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;
  /**
   * The presenter reads the current search value from this repository when it tracks impressions.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;
  /**
   * Supplies the sort and filter streams that send the list back to its top.
   */
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<SearchFeatureExternalNavigator> externalNavigatorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DeveloperPreferences> developerPreferencesProvider;
  /**
   * Supplies the io and UI schedulers the presenter switches between.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;
  /**
   * The router opens the hotel screen when a card is clicked.
   */
  private final Provider<SearchRouter> routerProvider;
  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;
  /**
   * Receives the new favourite state after each toggle.
   */
  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  /**
   * Stores the twelve providers as given, without checking them for null.
   */
  public ResultsListPresenter_Factory(Provider<ResultsListInteractor> interactorProvider, Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<SearchFeatureExternalNavigator> externalNavigatorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRouter> routerProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
  }

  /**
   * Providers are read in constructor order, interactor first and favoritesAnalytics last. A
   * provider that throws stops the build before the later ones are asked.
   */
  @Override
  public ResultsListPresenter get() {
    return newInstance(interactorProvider.get(), searchAnalyticsInteractorProvider.get(), searchRepositoryProvider.get(), filtersRepositoryProvider.get(), favoritesRepositoryProvider.get(), externalNavigatorProvider.get(), appPreferencesProvider.get(), developerPreferencesProvider.get(), rxSchedulersProvider.get(), routerProvider.get(), appAnalyticsDataProvider.get(), favoritesAnalyticsProvider.get());
  }

  /**
   * A static entry that only forwards to the constructor, with the same argument order.
   */
  public static ResultsListPresenter_Factory create(Provider<ResultsListInteractor> interactorProvider, Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<SearchFeatureExternalNavigator> externalNavigatorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRouter> routerProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    return new ResultsListPresenter_Factory(interactorProvider, searchAnalyticsInteractorProvider, searchRepositoryProvider, filtersRepositoryProvider, favoritesRepositoryProvider, externalNavigatorProvider, appPreferencesProvider, developerPreferencesProvider, rxSchedulersProvider, routerProvider, appAnalyticsDataProvider, favoritesAnalyticsProvider);
  }

  /**
   * Builds one presenter from ready values, without providers. Arguments are positional and follow
   * the constructor order; since all twelve types differ, a swap fails to compile instead of
   * passing the wrong object.
   */
  public static ResultsListPresenter newInstance(ResultsListInteractor interactor, SearchAnalyticsInteractor searchAnalyticsInteractor, SearchRepository searchRepository, FiltersRepository filtersRepository, FavoritesRepository favoritesRepository, SearchFeatureExternalNavigator externalNavigator, AppPreferences appPreferences, DeveloperPreferences developerPreferences, RxSchedulers rxSchedulers, SearchRouter router, AppAnalyticsData appAnalyticsData, FavoritesAnalytics favoritesAnalytics) {
    return new ResultsListPresenter(interactor, searchAnalyticsInteractor, searchRepository, filtersRepository, favoritesRepository, externalNavigator, appPreferences, developerPreferences, rxSchedulers, router, appAnalyticsData, favoritesAnalytics);
  }
}
