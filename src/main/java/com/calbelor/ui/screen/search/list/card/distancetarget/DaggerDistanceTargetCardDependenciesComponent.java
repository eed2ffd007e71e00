/*
 * Implements DistanceTargetCardDependencies over five API objects handed to the nested Factory.
 * Each delegating accessor wraps the API's result in checkNotNullFromComponent, so a null from an
 * API throws on access instead of reaching the card. The Factory checks every API for null before
 * it builds the component with a fresh module.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Passes each accessor through to the API that owns it; only the distance formatter is made here,
 * anew on every call, from the application's resources.
 */
public final class DaggerDistanceTargetCardDependenciesComponent
    implements DistanceTargetCardDependenciesComponent {
  /**
   * These are set once in the constructor and read by the accessors below.
   */
  public final ApplicationApi applicationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Made by the Factory with no arguments; it is used only by distanceFormatter().
   */
  public final DistanceTargetCardDependenciesModule distanceTargetCardDependenciesModule;

  /**
   * Private, so instances come only through factory().create(...).
   */
  private DaggerDistanceTargetCardDependenciesComponent(
      DistanceTargetCardDependenciesModule distanceTargetCardDependenciesModuleParam,
      ApplicationApi applicationApiParam, CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.distanceTargetCardDependenciesModule = distanceTargetCardDependenciesModuleParam;
    this.applicationApi = applicationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state.
   */
  public static DistanceTargetCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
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
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    // applicationApi.resources() is asked again on each call, and a null from it throws before the
    // formatter is built.
    return DistanceTargetCardDependenciesModule_ProvideDistanceFormatterFactory.provideDistanceFormatter(distanceTargetCardDependenciesModule, Preconditions.checkNotNullFromComponent(applicationApi.resources()));
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements DistanceTargetCardDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceTargetCardDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // A missing API fails here at creation rather than on the first accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // The module has no fields or constructor arguments, so it is created here instead of being
      // passed in.
      return new DaggerDistanceTargetCardDependenciesComponent(new DistanceTargetCardDependenciesModule(), applicationApi, coreProfileApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
