/*
 * Creates CalbelorActivityDelegate objects for the Dagger graph. It holds one Provider per
 * constructor parameter and reads nothing from them until get is called. get fetches one value
 * from each provider in parameter order and hands them to newInstance, which calls the delegate's
 * constructor. create is the static way to build the factory itself. newInstance is also usable on
 * its own when all eighteen dependencies are already at hand.
 */
package com.calbelor;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.deeplink.DeeplinkResolverInteractor;
import com.calbelor.gates.GatesLogosPrefetcher;
import com.calbelor.notifier.SearchResultsNotifier;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.appsflyer.AppsFlyer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CalbelorActivityDelegate on every get(), reading its constructor arguments from their providers.
 */
public final class CalbelorActivityDelegate_Factory implements Factory<CalbelorActivityDelegate> {
  /**
   * The fields keep the providers themselves rather than their values, so every get asks each
   * provider again. Whether a provider returns a fresh or a shared object depends on its binding,
   * not on this class.
   */
  private final Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;
  private final Provider<AppAnalytics> appAnalyticsProvider;
  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;
  private final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<AppsFlyer> appsFlyerProvider;
  private final Provider<CurrencyRepository> currencyRepositoryProvider;
  private final Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;
  private final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;
  private final Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider;
  private final Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider;
  private final Provider<NearestLocationsProvider> nearestLocationsProviderProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;
  private final Provider<SearchResultsNotifier> searchResultsNotifierProvider;

  /**
   * The constructor only stores the providers. No dependency is created here, so building the
   * factory has no side effects on the graph.
   */
  public CalbelorActivityDelegate_Factory(Provider<AccountDataSynchronizer> accountDataSynchronizerProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<AppsFlyer> appsFlyerProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider, Provider<FavoritesSynchronizer> favoritesSynchronizerProvider, Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<NearestLocationsProvider> nearestLocationsProviderProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchResultsNotifier> searchResultsNotifierProvider) {
    // Each field is assigned from the parameter of the same name. The fields are final, so a
    // factory always uses the providers it was created with.
    this.accountDataSynchronizerProvider = accountDataSynchronizerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.deeplinkResolverInteractorProvider = deeplinkResolverInteractorProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.gatesLogosPrefetcherProvider = gatesLogosPrefetcherProvider;
    this.lastKnownLocationProviderProvider = lastKnownLocationProviderProvider;
    this.nearestLocationsProviderProvider = nearestLocationsProviderProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchResultsNotifierProvider = searchResultsNotifierProvider;
  }

  /**
   * Every call builds a separate CalbelorActivityDelegate, each with its own CompositeDisposable,
   * even when the injected dependencies are shared.
   */
  @Override
  public CalbelorActivityDelegate get() {
    // The providers are called left to right in constructor order, so any work a provider does on
    // get happens in that order, starting with the account synchronizer and ending with the search
    // notifier.
    return newInstance(accountDataSynchronizerProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), appAnalyticsInteractorProvider.get(), appPreferencesProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), appsFlyerProvider.get(), currencyRepositoryProvider.get(), deeplinkResolverInteractorProvider.get(), favoritesSynchronizerProvider.get(), gatesLogosPrefetcherProvider.get(), lastKnownLocationProviderProvider.get(), nearestLocationsProviderProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchPreferencesProvider.get(), searchResultsNotifierProvider.get());
  }

  /**
   * create only forwards its arguments to the constructor. It gives the graph a static entry point
   * with the same parameter order as the fields.
   */
  public static CalbelorActivityDelegate_Factory create(Provider<AccountDataSynchronizer> accountDataSynchronizerProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<AppsFlyer> appsFlyerProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider, Provider<FavoritesSynchronizer> favoritesSynchronizerProvider, Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<NearestLocationsProvider> nearestLocationsProviderProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchResultsNotifier> searchResultsNotifierProvider) {
    return new CalbelorActivityDelegate_Factory(accountDataSynchronizerProvider, appAnalyticsProvider, appAnalyticsDataProvider, appAnalyticsInteractorProvider, appPreferencesProvider, appRouterProvider, buildInfoProvider, appsFlyerProvider, currencyRepositoryProvider, deeplinkResolverInteractorProvider, favoritesSynchronizerProvider, gatesLogosPrefetcherProvider, lastKnownLocationProviderProvider, nearestLocationsProviderProvider, profilePreferencesProvider, rxSchedulersProvider, searchPreferencesProvider, searchResultsNotifierProvider);
  }

  /**
   * newInstance takes the dependency values directly, bypassing the providers. Because all
   * eighteen parameter types differ, passing them in the wrong order fails to compile rather than
   * swapping dependencies.
   */
  public static CalbelorActivityDelegate newInstance(AccountDataSynchronizer accountDataSynchronizer, AppAnalytics appAnalytics, AppAnalyticsData appAnalyticsData, AppAnalyticsInteractor appAnalyticsInteractor, AppPreferences appPreferences, AppRouter appRouter, BuildInfo buildInfo, AppsFlyer appsFlyer, CurrencyRepository currencyRepository, DeeplinkResolverInteractor deeplinkResolverInteractor, FavoritesSynchronizer favoritesSynchronizer, GatesLogosPrefetcher gatesLogosPrefetcher, LastKnownLocationProvider lastKnownLocationProvider, NearestLocationsProvider nearestLocationsProvider, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchPreferences searchPreferences, SearchResultsNotifier searchResultsNotifier) {
    // The argument order here must match CalbelorActivityDelegate's constructor. Adding or
    // removing a constructor parameter means changing this call, get, create, the constructor and
    // the fields together.
    return new CalbelorActivityDelegate(accountDataSynchronizer, appAnalytics, appAnalyticsData, appAnalyticsInteractor, appPreferences, appRouter, buildInfo, appsFlyer, currencyRepository, deeplinkResolverInteractor, favoritesSynchronizer, gatesLogosPrefetcher, lastKnownLocationProvider, nearestLocationsProvider, profilePreferences, rxSchedulers, searchPreferences, searchResultsNotifier);
  }
}
