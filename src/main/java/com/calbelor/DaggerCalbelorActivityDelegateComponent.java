/*
 * Builds a CalbelorActivityDelegate from ten API objects that the caller passes in, one per
 * feature area. Factory.create null-checks each API and hands all of them to the private
 * constructor, which runs initialize. initialize wraps each needed API accessor in a small
 * Provider adapter, then combines the adapters into factories for SearchResultsNotifier,
 * GatesLogosPrefetcher and finally the delegate. Those three are wrapped with DoubleCheck, so each
 * is built at most once per component, while the adapters call their API accessor again on every
 * get(). calbelorActivityDelegate() returns the delegate from its scoped provider.
 */
package com.calbelor;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.deeplink.DeeplinkResolverApi;
import com.calbelor.deeplink.DeeplinkResolverInteractor;
import com.calbelor.gates.GatesLogosPrefetcher;
import com.calbelor.gates.GatesLogosPrefetcher_Factory;
import com.calbelor.notifier.SearchResultsNotifier;
import com.calbelor.notifier.SearchResultsNotifier_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.AppForegroundStateProvider;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The public provider fields are the component's shared state: initialize writes each one, and
 * every factory built later in initialize captures the field values it reads at that moment.
 */
public final class DaggerCalbelorActivityDelegateComponent implements CalbelorActivityDelegateComponent {
  /**
   * Passed only to the delegate factory; it is a plain adapter, so each get() asks the sync API
   * for a synchronizer again.
   */
  public Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  /**
   * Read only by the SearchResultsNotifier factory, as is the data provider below.
   */
  public Provider<SearchAnalytics> searchAnaliticsProvider;

  public Provider<SearchAnalyticsData> searchAnaliticsDataProvider;

  /**
   * Feeds the notifier factory only; the delegate factory does not receive it.
   */
  public Provider<Application> applicationProvider;

  /**
   * Consumed only by the notifier factory.
   */
  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Consumed only by the notifier factory.
   */
  public Provider<AppForegroundStateProvider> appForegroundStateProvider;

  /**
   * Consumed only by the notifier factory.
   */
  public Provider<StringProvider> stringProvider;

  /**
   * Shared by two consumers, because the notifier factory and the delegate factory are handed this
   * same adapter object.
   */
  public Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Scoped with DoubleCheck in initialize, so every get() on this field returns one notifier for
   * the life of the component, including the one the delegate factory receives.
   */
  public Provider<SearchResultsNotifier> searchResultsNotifierProvider;

  public Provider<AppsFlyer> appsFlyerProvider;

  /**
   * Null until the last step of initialize, and the constructor runs initialize to the end before
   * any caller can reach calbelorActivityDelegate().
   */
  public Provider<CalbelorActivityDelegate> calbelorActivityDelegateProvider;

  /**
   * Together with deviceInfoProvider, this is used only by the GatesLogosPrefetcher factory.
   */
  public Provider<Resources> resourcesProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  /**
   * This and the two app analytics fields below are inputs to the delegate factory only.
   */
  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<CurrencyRepository> currencyRepositoryProvider;

  public Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  /**
   * Scoped like the notifier, so there is one prefetcher per component, and it is handed to the
   * delegate factory.
   */
  public Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  /**
   * Private, so instances come only from Factory.create, which has null-checked all ten arguments
   * before this runs; initialize therefore starts with non-null APIs.
   */
  private DaggerCalbelorActivityDelegateComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreLocationApi coreLocationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      DeeplinkResolverApi deeplinkResolverApiParam, CalbelorSdkApi calbelorSdkApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {

    initialize(appAnalyticsApiParam, applicationApiParam, baseAnalyticsApiParam, coreAccountDataSyncApiParam, coreLocationApiParam, coreProfileApiParam, coreUtilsApiParam, deeplinkResolverApiParam, calbelorSdkApiParam, searchAnalyticsApiParam);

  }

  /**
   * Each call returns a new Factory. Factory has no fields, so separate instances behave alike,
   * and each create() yields an independent component with its own scoped objects.
   */
  public static CalbelorActivityDelegateComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Fills the provider fields in dependency order: plain adapters come first, and each
   * DoubleCheck-scoped factory comes after every field it consumes. The adapters only store API
   * references here, and no accessor is invoked until an adapter's get() runs.
   */
  public final void initialize(final AppAnalyticsApi appAnalyticsApiParam,
      final ApplicationApi applicationApiParam, final BaseAnalyticsApi baseAnalyticsApiParam,
      final CoreAccountDataSyncApi coreAccountDataSyncApiParam,
      final CoreLocationApi coreLocationApiParam, final CoreProfileApi coreProfileApiParam,
      final CoreUtilsApi coreUtilsApiParam, final DeeplinkResolverApi deeplinkResolverApiParam,
      final CalbelorSdkApi calbelorSdkApiParam, final SearchAnalyticsApi searchAnalyticsApiParam) {
    // The adapter keeps the API and nothing else, so a null from accountDataSynchronizer() is only
    // detected later, inside get().
    this.accountDataSynchronizerProvider = new com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer(coreAccountDataSyncApiParam);
    this.searchAnaliticsProvider = new com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics(searchAnalyticsApiParam);
    this.searchAnaliticsDataProvider = new com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData(searchAnalyticsApiParam);
    this.applicationProvider = new com_calbelor_app_ApplicationApi_application(applicationApiParam);
    this.searchRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_searchRepository(calbelorSdkApiParam);
    this.appForegroundStateProvider = new com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider(coreUtilsApiParam);
    this.stringProvider = new com_calbelor_utils_di_CoreUtilsApi_stringProvider(coreUtilsApiParam);
    this.rxSchedulersProvider = new com_calbelor_utils_di_CoreUtilsApi_rxSchedulers(coreUtilsApiParam);
    // All seven inputs are assigned on the lines above. Moving this line above, say, the
    // searchRepositoryProvider assignment would pass null into the factory. DoubleCheck makes the
    // notifier a single instance per component.
    this.searchResultsNotifierProvider = DoubleCheck.provider(SearchResultsNotifier_Factory.create(applicationProvider, searchRepositoryProvider, appForegroundStateProvider, stringProvider, rxSchedulersProvider, searchAnaliticsProvider, searchAnaliticsDataProvider));
    this.appsFlyerProvider = new com_calbelor_analytics_BaseAnalyticsApi_appsFlyer(baseAnalyticsApiParam);
    this.resourcesProvider = new com_calbelor_app_ApplicationApi_resources(applicationApiParam);
    this.deviceInfoProvider = new com_calbelor_utils_di_CoreUtilsApi_deviceInfo(coreUtilsApiParam);
    // Needs resourcesProvider and deviceInfoProvider, which are assigned on the two preceding
    // lines. It is also scoped to one instance per component.
    this.gatesLogosPrefetcherProvider = DoubleCheck.provider(GatesLogosPrefetcher_Factory.create(resourcesProvider, deviceInfoProvider));
    // From here to the delegate, each assignment wraps one API accessor and reads no other field.
    // Their order among themselves can change, as long as all stay before the delegate factory.
    this.appAnalyticsInteractorProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor(appAnalyticsApiParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics(appAnalyticsApiParam);
    this.appAnalyticsDataProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(appAnalyticsApiParam);
    this.appPreferencesProvider = new com_calbelor_app_ApplicationApi_appPreferences(applicationApiParam);
    this.appRouterProvider = new com_calbelor_app_ApplicationApi_appRouter(applicationApiParam);
    this.buildInfoProvider = new com_calbelor_app_ApplicationApi_buildInfo(applicationApiParam);
    this.currencyRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_currencyRepository(calbelorSdkApiParam);
    this.deeplinkResolverInteractorProvider = new com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor(deeplinkResolverApiParam);
    this.favoritesSynchronizerProvider = new com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer(coreAccountDataSyncApiParam);
    this.lastKnownLocationProvider = new com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider(coreLocationApiParam);
    this.nearestLocationsProvider = new com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider(coreLocationApiParam);
    this.profilePreferencesProvider = new com_calbelor_core_profile_CoreProfileApi_profilePreferences(coreProfileApiParam);
    this.searchPreferencesProvider = new com_calbelor_sdk_CalbelorSdkApi_searchPreferences(calbelorSdkApiParam);
    // This is built last because its factory takes the field values assigned above. A field read
    // before its assignment would still be null, and the delegate factory would hold that null.
    // The delegate is scoped by DoubleCheck, so calbelorActivityDelegate() returns the same
    // instance for the life of this component.
    this.calbelorActivityDelegateProvider = DoubleCheck.provider(CalbelorActivityDelegate_Factory.create(accountDataSynchronizerProvider, appAnalyticsProvider, appAnalyticsDataProvider, appAnalyticsInteractorProvider, appPreferencesProvider, appRouterProvider, buildInfoProvider, appsFlyerProvider, currencyRepositoryProvider, deeplinkResolverInteractorProvider, favoritesSynchronizerProvider, gatesLogosPrefetcherProvider, lastKnownLocationProvider, nearestLocationsProvider, profilePreferencesProvider, rxSchedulersProvider, searchPreferencesProvider, searchResultsNotifierProvider));
  }

  @Override
  public CalbelorActivityDelegate calbelorActivityDelegate() {
    // The delegate factory was given eighteen providers. A null returned by any API accessor turns
    // into a NullPointerException when the matching adapter's get() runs, which is after creation,
    // not inside Factory.create.
    return calbelorActivityDelegateProvider.get();
  }

  /**
   * Stateless, and its constructor is private, so it is obtained only through factory().
   */
  public static final class Factory implements CalbelorActivityDelegateComponent.Factory {
    private Factory() {
    }

    /**
     * Checks each API in parameter order. The first null throws NullPointerException before any
     * component object exists, so a half-built component is never returned.
     */
    @Override
    public CalbelorActivityDelegateComponent create(AppAnalyticsApi appAnalyticsApiParam,
        ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
        CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreLocationApi coreLocationApiParam,
        CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
        DeeplinkResolverApi deeplinkResolverApiParam, CalbelorSdkApi calbelorSdkApiParam,
        SearchAnalyticsApi searchAnalyticsApiParam) {
      Preconditions.checkNotNull(appAnalyticsApiParam);
      Preconditions.checkNotNull(applicationApiParam);
      Preconditions.checkNotNull(baseAnalyticsApiParam);
      Preconditions.checkNotNull(coreAccountDataSyncApiParam);
      Preconditions.checkNotNull(coreLocationApiParam);
      Preconditions.checkNotNull(coreProfileApiParam);
      Preconditions.checkNotNull(coreUtilsApiParam);
      Preconditions.checkNotNull(deeplinkResolverApiParam);
      Preconditions.checkNotNull(calbelorSdkApiParam);
      Preconditions.checkNotNull(searchAnalyticsApiParam);
      // Forwards the arguments in the same order that the constructor and initialize declare them.
      return new DaggerCalbelorActivityDelegateComponent(appAnalyticsApiParam, applicationApiParam, baseAnalyticsApiParam, coreAccountDataSyncApiParam, coreLocationApiParam, coreProfileApiParam, coreUtilsApiParam, deeplinkResolverApiParam, calbelorSdkApiParam, searchAnalyticsApiParam);
    }
  }

  /**
   * Each adapter in this file works the same way. It keeps one API object, and on every get() it
   * calls one accessor and passes the result through checkNotNullFromComponent, which throws
   * NullPointerException on null and otherwise returns the value unchanged. Nothing is cached
   * here.
   */
  public static class com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer implements Provider<AccountDataSynchronizer> {
    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer(CoreAccountDataSyncApi coreAccountDataSyncApi) {
      this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    }

    @Override
    public AccountDataSynchronizer get() {
      // Runs on each get() with no memo, so how often the sync API is asked depends on how often
      // the delegate factory's consumer calls this.
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.accountDataSynchronizer());
    }
  }

  /**
   * Consumed only by the notifier factory, as is the next adapter.
   */
  public static class com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics implements Provider<SearchAnalytics> {
    public final SearchAnalyticsApi searchAnalyticsApi;

    public com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics(SearchAnalyticsApi searchAnalyticsApi) {
      this.searchAnalyticsApi = searchAnalyticsApi;
    }

    @Override
    public SearchAnalytics get() {
      // The accessor name is used exactly as the SearchAnalyticsApi declares it.
      return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnalitics());
    }
  }

  public static class com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData implements Provider<SearchAnalyticsData> {
    public final SearchAnalyticsApi searchAnalyticsApi;

    public com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData(SearchAnalyticsApi searchAnalyticsApi) {
      this.searchAnalyticsApi = searchAnalyticsApi;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsData());
    }
  }

  /**
   * Supplies the Application to the notifier factory and to nothing else in this component.
   */
  public static class com_calbelor_app_ApplicationApi_application implements Provider<Application> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_application(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.application());
    }
  }

  /**
   * Supplies the search repository to the notifier factory only.
   */
  public static class com_calbelor_sdk_CalbelorSdkApi_searchRepository implements Provider<SearchRepository> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_searchRepository(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
    }
  }

  /**
   * Supplies the foreground state to the notifier factory only.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider implements Provider<AppForegroundStateProvider> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public AppForegroundStateProvider get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.appForegroundStateProvider());
    }
  }

  /**
   * Supplies the string provider to the notifier factory only.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_stringProvider implements Provider<StringProvider> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_stringProvider(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
    }
  }

  /**
   * The only adapter whose single instance is shared by two factories, the notifier and the
   * delegate.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_rxSchedulers(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
    }
  }

  /**
   * Supplies AppsFlyer to the delegate factory only.
   */
  public static class com_calbelor_analytics_BaseAnalyticsApi_appsFlyer implements Provider<AppsFlyer> {
    public final BaseAnalyticsApi baseAnalyticsApi;

    public com_calbelor_analytics_BaseAnalyticsApi_appsFlyer(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = baseAnalyticsApi;
    }

    @Override
    public AppsFlyer get() {
      return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.appsFlyer());
    }
  }

  /**
   * Supplies Resources to the prefetcher factory only.
   */
  public static class com_calbelor_app_ApplicationApi_resources implements Provider<Resources> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_resources(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.resources());
    }
  }

  /**
   * Supplies DeviceInfo to the prefetcher factory only.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_deviceInfo implements Provider<DeviceInfo> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_deviceInfo(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
    }
  }

  /**
   * This adapter and the next two read from the same AppAnalyticsApi, each through a different
   * accessor, and all feed the delegate factory.
   */
  public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor implements Provider<AppAnalyticsInteractor> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsInteractor());
    }
  }

  public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics implements Provider<AppAnalytics> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
    }
  }

  public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
    }
  }

  /**
   * This adapter and the next two read from the ApplicationApi passed to create, the same API that
   * supplies the Application and Resources above.
   */
  public static class com_calbelor_app_ApplicationApi_appPreferences implements Provider<AppPreferences> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_appPreferences(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
    }
  }

  public static class com_calbelor_app_ApplicationApi_appRouter implements Provider<AppRouter> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_appRouter(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
    }
  }

  public static class com_calbelor_app_ApplicationApi_buildInfo implements Provider<BuildInfo> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_buildInfo(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
    }
  }

  /**
   * Reads from the same CalbelorSdkApi as the search repository and search preferences adapters.
   */
  public static class com_calbelor_sdk_CalbelorSdkApi_currencyRepository implements Provider<CurrencyRepository> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_currencyRepository(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public CurrencyRepository get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkApi.currencyRepository());
    }
  }

  /**
   * Supplies the deeplink resolver interactor to the delegate factory only.
   */
  public static class com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor implements Provider<DeeplinkResolverInteractor> {
    public final DeeplinkResolverApi deeplinkResolverApi;

    public com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor(DeeplinkResolverApi deeplinkResolverApi) {
      this.deeplinkResolverApi = deeplinkResolverApi;
    }

    @Override
    public DeeplinkResolverInteractor get() {
      return Preconditions.checkNotNullFromComponent(deeplinkResolverApi.deeplinkResolverInteractor());
    }
  }

  /**
   * Reads from the same sync API as the account data adapter at the top, through a different
   * accessor.
   */
  public static class com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer implements Provider<FavoritesSynchronizer> {
    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer(CoreAccountDataSyncApi coreAccountDataSyncApi) {
      this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    }

    @Override
    public FavoritesSynchronizer get() {
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.favoritesSynchronizer());
    }
  }

  /**
   * This adapter and the next one both read from CoreLocationApi and feed the delegate factory.
   */
  public static class com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
    public final CoreLocationApi coreLocationApi;

    public com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider(CoreLocationApi coreLocationApi) {
      this.coreLocationApi = coreLocationApi;
    }

    @Override
    public LastKnownLocationProvider get() {
      return Preconditions.checkNotNullFromComponent(coreLocationApi.lastKnownLocationProvider());
    }
  }

  public static class com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider implements Provider<NearestLocationsProvider> {
    public final CoreLocationApi coreLocationApi;

    public com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider(CoreLocationApi coreLocationApi) {
      this.coreLocationApi = coreLocationApi;
    }

    @Override
    public NearestLocationsProvider get() {
      return Preconditions.checkNotNullFromComponent(coreLocationApi.nearestLocationsProvider());
    }
  }

  /**
   * Supplies profile preferences to the delegate factory only.
   */
  public static class com_calbelor_core_profile_CoreProfileApi_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreProfileApi coreProfileApi;

    public com_calbelor_core_profile_CoreProfileApi_profilePreferences(CoreProfileApi coreProfileApi) {
      this.coreProfileApi = coreProfileApi;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
    }
  }

  /**
   * The last input assigned before the delegate factory, read from the SDK API like the currency
   * and search repository adapters.
   */
  public static class com_calbelor_sdk_CalbelorSdkApi_searchPreferences implements Provider<SearchPreferences> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_searchPreferences(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
    }
  }
}
