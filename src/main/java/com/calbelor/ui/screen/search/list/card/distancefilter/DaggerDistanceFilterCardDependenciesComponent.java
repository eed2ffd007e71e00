/*
 * Implements DistanceFilterCardDependencies on top of five API objects handed to its Factory. Each
 * accessor reads the matching API at call time and returns its value after a non-null check, so
 * nothing is cached. Callers get an instance only through factory().create, whose six arguments
 * must all be non-null.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Passes each accessor through to the API that owns it; the distance formatter is made here,
 * anew on every call, from the application's resources.
 */
public final class DaggerDistanceFilterCardDependenciesComponent
    implements DistanceFilterCardDependenciesComponent {
  /**
   * Held for the resources the distance formatter is built from.
   */
  public final ApplicationApi applicationApi;

  /**
   * Source of profilePreferences.
   */
  public final CoreProfileApi coreProfileApi;

  /**
   * Serves both stringProvider and rxSchedulers.
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Source of filtersAnalyticsInteractor.
   */
  public final FiltersAnalyticsApi filtersAnalyticsApi;

  /**
   * Source of filtersRepository.
   */
  public final CoreFiltersApi coreFiltersApi;

  /**
   * Private: instances come only from the nested Factory, which has already null-checked every
   * argument.
   */
  private DaggerDistanceFilterCardDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      FiltersAnalyticsApi filtersAnalyticsApiParam, CoreFiltersApi coreFiltersApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
  }

  public static DistanceFilterCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersRepository filtersRepository() {
    // An API returning null here throws a NullPointerException at this call instead of handing
    // null to the card; every accessor below follows the same rule.
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    // Only the resources are null-checked; the formatter is constructed right after.
    return new DistanceFormatter(Preconditions.checkNotNullFromComponent(applicationApi.resources()));
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(filtersAnalyticsApi.filtersAnalyticsInteractor());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * Every argument is checked before construction, so a null API fails at create rather than at
   * the first accessor call.
   */
  private static final class Factory implements DistanceFilterCardDependenciesComponent.Factory {
    @Override
    public DistanceFilterCardDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CoreFiltersApi coreFiltersApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerDistanceFilterCardDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, filtersAnalyticsApi, coreFiltersApi, searchAnalyticsApi);
    }
  }
}
