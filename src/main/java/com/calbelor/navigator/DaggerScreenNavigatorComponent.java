/*
 * Supplies screen navigators built from five outside API objects. factory().create() checks each
 * dependency for null and then calls the constructor, which runs initialize() once to wire the
 * provider chains. Those chains have three layers: adapters that read a value off one API object
 * on each get(), navigator factories that take those adapters, and DoubleCheck wrappers that keep
 * one navigator per component. Most accessors return the kept navigator from its wrapper, but
 * rateUsScreenNavigator() builds a new one. applicationApi is kept as a field because impl() reads
 * the router from it directly.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScreenNavigatorComponent implements ScreenNavigatorComponent {
  /**
   * Adapter over applicationApi.appRouter() that does no caching. It is the router source passed
   * to every navigator factory here that takes a router.
   */
  public Provider<AppRouter> appRouterProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<AuthScreenNavigatorImpl> authScreenNavigatorImplProvider;

  public Provider<DeveloperScreenNavigatorImpl> developerScreenNavigatorImplProvider;

  /**
   * implProvider through implProvider4 are cached per component and hold the hotel, location
   * picker, search form and search starter navigators, in that order.
   */
  public Provider<HotelScreenNavigatorImpl> implProvider;

  public Provider<LocationPickerScreenNavigatorImpl> implProvider2;

  public Provider<SearchFormScreenNavigator.Impl> implProvider3;

  /**
   * These four plain adapters do no caching and are passed only to the search starter factory.
   */
  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<SearchStarterNavigator.Impl> implProvider4;

  /**
   * Kept after initialize() only for impl(), which asks it for the router directly instead of
   * going through appRouterProvider.
   */
  public final ApplicationApi applicationApi;

  private DaggerScreenNavigatorComponent(ApplicationApi applicationApi, AppAnalyticsApi appAnalyticsApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {

    this.applicationApi = applicationApi;
    // Must run in the constructor, because every accessor calls get() on a provider field that
    // stays null until initialize() assigns it.
    initialize(applicationApi, appAnalyticsApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);

  }

  public static ScreenNavigatorComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Unscoped: each call builds a fresh RateUsScreenNavigatorImpl and asks applicationApi for the
   * router again, unlike the cached navigators.
   */
  public final RateUsScreenNavigatorImpl impl() {
    // If applicationApi returns a null router, checkNotNullFromComponent throws instead of passing
    // null to the navigator.
    return new RateUsScreenNavigatorImpl(Preconditions.checkNotNullFromComponent(applicationApi.appRouter()));
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ApplicationApi applicationApi, final AppAnalyticsApi appAnalyticsApi, final CoreProfileApi coreProfileApi, final CoreUtilsApi coreUtilsApi, final CalbelorSdkApi calbelorSdkApi) {
    // The adapters are assigned before the factories below because create() captures the provider
    // references as they are at that moment, so a factory created earlier would hold null.
    this.appRouterProvider = new com_calbelor_app_ApplicationApi_appRouter(applicationApi);
    this.stringProvider = new com_calbelor_utils_di_CoreUtilsApi_stringProvider(coreUtilsApi);
    // DoubleCheck.provider makes the first get() build the navigator and every later call return
    // that same object. It locks, so two threads calling it first at the same time still get one
    // instance.
    this.authScreenNavigatorImplProvider = DoubleCheck.provider(AuthScreenNavigatorImpl_Factory.create(appRouterProvider, stringProvider));
    // This one takes no dependencies but is still cached, so developerScreenNavigator() returns
    // one shared instance.
    this.developerScreenNavigatorImplProvider = DoubleCheck.provider(DeveloperScreenNavigatorImpl_Factory.create());
    this.implProvider = DoubleCheck.provider(HotelScreenNavigatorImpl_Factory.create(appRouterProvider));
    this.implProvider2 = DoubleCheck.provider(LocationPickerScreenNavigatorImpl_Factory.create(appRouterProvider));
    this.implProvider3 = DoubleCheck.provider(SearchFormScreenNavigator_Impl_Factory.create(appRouterProvider));
    this.appAnalyticsDataProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(appAnalyticsApi);
    this.profilePreferencesProvider = new com_calbelor_core_profile_CoreProfileApi_profilePreferences(coreProfileApi);
    this.searchPreferencesProvider = new com_calbelor_sdk_CalbelorSdkApi_searchPreferences(calbelorSdkApi);
    this.searchRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_searchRepository(calbelorSdkApi);
    // Wired last because it needs four adapters plus the router. Since it is cached, the adapters
    // read the API objects only when the search starter navigator is first built.
    this.implProvider4 = DoubleCheck.provider(SearchStarterNavigator_Impl_Factory.create(appAnalyticsDataProvider, appRouterProvider, profilePreferencesProvider, searchPreferencesProvider, searchRepositoryProvider));
  }

  @Override
  public AuthScreenNavigator authScreenNavigator() {
    // Returns the same object on every call for the life of this component, and likewise for the
    // cached accessors below.
    return authScreenNavigatorImplProvider.get();
  }

  @Override
  public DeveloperScreenNavigator developerScreenNavigator() {
    return developerScreenNavigatorImplProvider.get();
  }

  @Override
  public HotelScreenNavigator hotelScreenNavigator() {
    return implProvider.get();
  }

  @Override
  public LocationPickerScreenNavigator locationPickerScreenNavigator() {
    return implProvider2.get();
  }

  @Override
  public RateUsScreenNavigator rateUsScreenNavigator() {
    return impl();
  }

  @Override
  public SearchFormScreenNavigator searchFormScreenNavigator() {
    return implProvider3.get();
  }

  @Override
  public SearchStarterNavigator searchStarterNavigator() {
    return implProvider4.get();
  }

  /**
   * The private constructor leaves factory() as the only way to get this builder.
   */
  public static final class Factory implements ScreenNavigatorComponent.Factory {
    private Factory() {}

    @Override
    public ScreenNavigatorComponent create(ApplicationApi applicationApi, AppAnalyticsApi appAnalyticsApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      // Each argument is checked here, so a null fails at creation with a NullPointerException and
      // not later inside a provider's get().
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerScreenNavigatorComponent(applicationApi, appAnalyticsApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }

  /**
   * Each nested adapter below holds one API object and calls its accessor on every get(). It
   * throws if that accessor returns null and never keeps the result.
   */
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
   * Used both for appRouterProvider and, separately, in impl(). The rate-us path bypasses this
   * adapter but applies the same null check.
   */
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

  /**
   * Passed only to the search starter factory, like the two search adapters that follow.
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
   * Its only consumer is the auth navigator factory, where it is paired with the router adapter.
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
}
