/*
 * Supplies the filters screen's outside dependencies by reading each one from the module API that
 * owns it. The only way in is factory().create(...), which rejects any null API and builds the
 * component with all seven references. After that, every accessor goes back to its API on each
 * call and checks the result for null. Nothing is cached, so the component returns whatever the
 * APIs return at that moment.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what FiltersDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerFiltersDependenciesComponent implements FiltersDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final FiltersAnalyticsApi filtersAnalyticsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Private, so instances come only through Factory.create, which has checked every argument for
   * null beforehand.
   */
  private DaggerFiltersDependenciesComponent(ApplicationApi applicationApiParam,
      CoreFiltersApi coreFiltersApiParam, CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam, FiltersAnalyticsApi filtersAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
  }

  /**
   * Returns a new Factory on each call; the factory has no fields, so which one is used makes no
   * difference.
   */
  public static FiltersDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // checkNotNullFromComponent throws a NullPointerException when the API returns null, so a
    // missing binding surfaces here at the call instead of later where the router is used.
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    // Unlike the other accessors, this builds a new DistanceFormatter over the app resources on
    // each call, so two calls give two distinct formatters; only the resources are checked for
    // null.
    return new DistanceFormatter(Preconditions.checkNotNullFromComponent(applicationApi.resources()));
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(filtersAnalyticsApi.filtersAnalyticsData());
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
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  /**
   * Stateless, and its constructor is private, so it is obtained only through factory().
   */
  public static final class Factory implements FiltersDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public FiltersDependenciesComponent create(ApplicationApi applicationApi,
        CoreFiltersApi coreFiltersApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CalbelorSdkApi calbelorSdkApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      // Every argument is checked before construction, so a null API fails here at creation rather
      // than at the first accessor that reads it; checkNotNull throws NullPointerException.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // Each create call returns a new component holding the given APIs as they are.
      return new DaggerFiltersDependenciesComponent(applicationApi, coreFiltersApi, coreProfileApi,
          coreUtilsApi, filtersAnalyticsApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }
}
