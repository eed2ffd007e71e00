/*
 * Gathers the objects the hotel feature needs, one accessor per object, from the module APIs
 * handed to the factory. A caller gets a Factory through factory(), passes every API to create(),
 * which null-checks them all, and then reads dependencies through the accessors. No accessor
 * caches anything: each call goes back to its API and returns what the API returns, wrapped in a
 * check that turns a null into a NullPointerException. The one exception is distanceFormatter(),
 * which builds a new DistanceFormatter from the application resources on every call. Several
 * accessors share one API, so one API object can back many dependencies.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Preconditions;
import ru.cyvatix.abtests.AbTestRepository;

/**
 * Component that re-exposes what HotelFeatureDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerHotelFeatureDependenciesComponent implements HotelFeatureDependenciesComponent {
  /**
   * Every API field is final and assigned once in the constructor; the component keeps only the
   * APIs themselves, never the objects they return.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreLocationApi coreLocationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreSearchApi coreSearchApi;

  public final CoreUtilsApi coreUtilsApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final NetworkApi networkApi;

  public final NetworkKeysApi networkKeysApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Private so construction goes through Factory.create, which has already rejected null
   * arguments; the parameters all have distinct types, so an argument order that does not match
   * fails to compile.
   */
  private DaggerHotelFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreDeveloperApi coreDeveloperApiParam, CoreFavoritesApi coreFavoritesApiParam, CoreFeedbackEmailApi coreFeedbackEmailApiParam, CoreFiltersApi coreFiltersApiParam, CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam, CoreSearchApi coreSearchApiParam, CoreUtilsApi coreUtilsApiParam, FeatureNavigatorApi featureNavigatorApiParam, NetworkApi networkApiParam, NetworkKeysApi networkKeysApiParam, CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreSearchApi = coreSearchApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.networkApi = networkApiParam;
    this.networkKeysApi = networkKeysApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
  }

  /**
   * Returns a fresh, stateless Factory; callers may keep one or ask again each time with the same
   * result.
   */
  public static HotelFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * appAnalytics() and appAnalyticsData() both come from the same AppAnalyticsApi; a null from the
   * API becomes a NullPointerException thrown by checkNotNullFromComponent, as in every accessor
   * here.
   */
  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  /**
   * ApplicationApi is the busiest source: the application, router, build info, feature flags
   * repository, MrButler, remote config repository and the resources used by distanceFormatter all
   * come from it.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  /**
   * The auth processor is taken from the account data sync API rather than from a profile or
   * network API.
   */
  @Override
  public AuthProcessor authProcessor() {
    return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.authProcessor());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  /**
   * The API client comes from NetworkApi, which also supplies urlShortener(); the token string
   * comes from the separate NetworkKeysApi.
   */
  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public ColorProvider colorProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.colorProvider());
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.currencySignFormatter());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  /**
   * Unlike the other accessors this one constructs: each call makes a new DistanceFormatter, so
   * two calls return different instances. Only the resources are null-checked; the new object
   * itself cannot be null.
   */
  @Override
  public DistanceFormatter distanceFormatter() {
    return new DistanceFormatter(Preconditions.checkNotNullFromComponent(applicationApi.resources()));
  }

  /**
   * Exposed to the feature as externalNavigator but taken from
   * FeatureNavigatorApi.hotelFeatureNavigator(), whose result has the
   * HotelFeatureExternalNavigator type.
   */
  @Override
  public HotelFeatureExternalNavigator externalNavigator() {
    return Preconditions.checkNotNullFromComponent(featureNavigatorApi.hotelFeatureNavigator());
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.featureFlagsRepository());
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return Preconditions.checkNotNullFromComponent(coreFeedbackEmailApi.feedbackEmailComposer());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  /**
   * The AbTestRepository comes from BaseAnalyticsApi, the same API that supplies
   * statisticsTracker().
   */
  @Override
  public AbTestRepository flagrAbTestRepository() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.flagrAbTestRepository());
  }

  /**
   * Location comes from CoreLocationApi; whether a location is available is decided by the
   * returned provider, not here.
   */
  @Override
  public LocationProvider locationProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.locationProvider());
  }

  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  /**
   * Both price formatting objects, this one and currencySignFormatter(), come from CoreSearchApi.
   */
  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.priceFormatter());
  }

  /**
   * Profile preferences come from CoreProfileApi, independently of the auth processor from the
   * account data sync API.
   */
  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * Reads SearchAnalyticsApi.searchAnalitics() under the interface name searchAnalytics;
   * searchAnalyticsData() likewise reads searchAnaliticsData().
   */
  @Override
  public SearchAnalytics searchAnalytics() {
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnalitics());
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsData());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  /**
   * A plain String from NetworkKeysApi; a null token throws NullPointerException here instead of
   * reaching the caller.
   */
  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  @Override
  public UrlShortener urlShortener() {
    return Preconditions.checkNotNullFromComponent(networkApi.urlShortener());
  }

  public static final class Factory implements HotelFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects a null for any API with NullPointerException before building, so a missing module
     * shows up at creation and not at the first accessor that needs it. The checks run in
     * parameter order, so the first null argument stops the call and no component is made.
     */
    @Override
    public HotelFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreAccountDataSyncApi coreAccountDataSyncApi, CoreDeveloperApi coreDeveloperApi, CoreFavoritesApi coreFavoritesApi, CoreFeedbackEmailApi coreFeedbackEmailApi, CoreFiltersApi coreFiltersApi, CoreLocationApi coreLocationApi, CoreProfileApi coreProfileApi, CoreSearchApi coreSearchApi, CoreUtilsApi coreUtilsApi, FeatureNavigatorApi featureNavigatorApi, NetworkApi networkApi, NetworkKeysApi networkKeysApi, CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreSearchApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(networkKeysApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerHotelFeatureDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreDeveloperApi, coreFavoritesApi, coreFeedbackEmailApi, coreFiltersApi, coreLocationApi, coreProfileApi, coreSearchApi, coreUtilsApi, featureNavigatorApi, networkApi, networkKeysApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }
}
