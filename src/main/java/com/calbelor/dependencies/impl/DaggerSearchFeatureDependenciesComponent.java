/*
 * Wires the search results feature to sixteen module APIs covering analytics, routing, network
 * access, developer settings, profile, rate-us, favourites, filters, location, formatting,
 * scheduling and SDK search state. factory() hands out a Factory, and its create null-checks all
 * sixteen arguments before passing them to the private constructor. Each of the twenty-six
 * accessors forwards to exactly one stored API and wraps the result in checkNotNullFromComponent.
 * A null from a module therefore surfaces as NullPointerException when the feature asks for it.
 * Nothing is cached, so each call reaches the module again.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what SearchFeatureDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerSearchFeatureDependenciesComponent implements SearchFeatureDependenciesComponent {
  /**
   * Serves only appAnalyticsData.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * Serves five accessors: appPreferences, appRouter, buildInfo, mrButler and
   * remoteConfigRepository.
   */
  public final ApplicationApi applicationApi;

  /**
   * Serves only developerPreferences.
   */
  public final CoreDeveloperApi coreDeveloperApi;

  /**
   * Serves only favoritesRepository.
   */
  public final CoreFavoritesApi coreFavoritesApi;

  /**
   * Serves favoriteAnalytics, whose name lacks the s of the favoritesAnalytics method it calls.
   */
  public final FavoritesAnalyticsApi favoritesAnalyticsApi;

  /**
   * Serves only filtersRepository; the analytics side of filters comes from filtersAnalyticsApi
   * instead.
   */
  public final CoreFiltersApi coreFiltersApi;

  public final FiltersAnalyticsApi filtersAnalyticsApi;

  /**
   * Serves only locationProvider here; the search form component reads two different providers
   * from the same API type.
   */
  public final CoreLocationApi coreLocationApi;

  /**
   * Serves only profilePreferences.
   */
  public final CoreProfileApi coreProfileApi;

  /**
   * Serves only rateUsConditionsTracker.
   */
  public final CoreRateUsApi coreRateUsApi;

  /**
   * Serves three accessors: currencySignFormatter, priceFormatter and searchProgressBarInteractor.
   */
  public final CoreSearchApi coreSearchApi;

  /**
   * Serves four accessors: deviceInfo, rxSchedulers, stringProvider and valueProvider.
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Serves externalNavigator through searchFeatureNavigator; the search form component calls
   * searchFormFeatureNavigator on the same API type.
   */
  public final FeatureNavigatorApi featureNavigatorApi;

  /**
   * Serves only calbelorApi.
   */
  public final NetworkApi networkApi;

  /**
   * Serves searchPreferences and searchRepository.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Serves searchAnalyticsInteractor by calling searchAnaliticsInteractor, a method whose spelling
   * differs from the accessor; renaming either one breaks this call.
   */
  public final SearchAnalyticsApi searchAnalyticsApi;

  private DaggerSearchFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, CoreDeveloperApi coreDeveloperApiParam, CoreFavoritesApi coreFavoritesApiParam, FavoritesAnalyticsApi favoritesAnalyticsApiParam, CoreFiltersApi coreFiltersApiParam, FiltersAnalyticsApi filtersAnalyticsApiParam, CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam, CoreRateUsApi coreRateUsApiParam, CoreSearchApi coreSearchApiParam, CoreUtilsApi coreUtilsApiParam, FeatureNavigatorApi featureNavigatorApiParam, NetworkApi networkApiParam, CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.favoritesAnalyticsApi = favoritesAnalyticsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreRateUsApi = coreRateUsApiParam;
    this.coreSearchApi = coreSearchApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.networkApi = networkApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
  }

  public static SearchFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    // Like every accessor below, this asks its API on each call, and checkNotNullFromComponent
    // throws NullPointerException when that API returns null.
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public CalbelorApi calbelorApi() {
    // The network client comes from networkApi, not from the SDK API that supplies search state.
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.currencySignFormatter());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public SearchFeatureExternalNavigator externalNavigator() {
    // The accessor is named externalNavigator, but its value is the search-specific navigator, so
    // the feature sees only its own outward navigation.
    return Preconditions.checkNotNullFromComponent(featureNavigatorApi.searchFeatureNavigator());
  }

  @Override
  public FavoritesAnalytics favoriteAnalytics() {
    return Preconditions.checkNotNullFromComponent(favoritesAnalyticsApi.favoritesAnalytics());
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(filtersAnalyticsApi.filtersAnalyticsInteractor());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public LocationProvider locationProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.locationProvider());
  }

  @Override
  public MrButler mrButler() {
    // MrButler comes from applicationApi here, just as it does in the search form component.
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.priceFormatter());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return Preconditions.checkNotNullFromComponent(coreRateUsApi.rateUsConditionsTracker());
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    // The accessor name drops the Hl prefix of its return type; the value comes from
    // applicationApi.
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchAnalyticsInteractor searchAnalyticsInteractor() {
    // The call uses the API method's own spelling, searchAnaliticsInteractor, which differs from
    // the overriding accessor name.
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsInteractor());
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  @Override
  public SearchProgressBarInteractor searchProgressBarInteractor() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.searchProgressBarInteractor());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public ValueProvider valueProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.valueProvider());
  }

  /**
   * The constructor is private, so factory() is the only way to get a Factory, and create is the
   * only way to build the component.
   */
  public static final class Factory implements SearchFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, CoreDeveloperApi coreDeveloperApi, CoreFavoritesApi coreFavoritesApi, FavoritesAnalyticsApi favoritesAnalyticsApi, CoreFiltersApi coreFiltersApi, FiltersAnalyticsApi filtersAnalyticsApi, CoreLocationApi coreLocationApi, CoreProfileApi coreProfileApi, CoreRateUsApi coreRateUsApi, CoreSearchApi coreSearchApi, CoreUtilsApi coreUtilsApi, FeatureNavigatorApi featureNavigatorApi, NetworkApi networkApi, CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi) {
      // All sixteen checks run before the constructor. A null throws NullPointerException at that
      // point, so no component is ever built holding a null API.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(favoritesAnalyticsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreRateUsApi);
      Preconditions.checkNotNull(coreSearchApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // The sixteen parameter types all differ, so a swapped pair fails to compile rather than
      // storing an API in the wrong field.
      return new DaggerSearchFeatureDependenciesComponent(appAnalyticsApi, applicationApi, coreDeveloperApi, coreFavoritesApi, favoritesAnalyticsApi, coreFiltersApi, filtersAnalyticsApi, coreLocationApi, coreProfileApi, coreRateUsApi, coreSearchApi, coreUtilsApi, featureNavigatorApi, networkApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }
}
