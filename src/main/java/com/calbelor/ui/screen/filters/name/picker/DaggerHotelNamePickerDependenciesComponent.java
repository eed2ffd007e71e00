/*
 * Offers the hotel name picker four accessors backed by three API objects: the utils API serves
 * the schedulers and strings, the filters API the filters repository, and the SDK API the search
 * repository. The factory checks the three APIs for null before storing them. Every accessor asks
 * its API again on each call and throws NullPointerException if that API returns null, so callers
 * never get null from here.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component that passes the picker's dependencies straight through from the utils, filters and
 * SDK APIs; nothing is cached.
 */
public final class DaggerHotelNamePickerDependenciesComponent implements HotelNamePickerDependenciesComponent {
  /**
   * Kept as passed; two of the four accessors read this one.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerHotelNamePickerDependenciesComponent(CoreUtilsApi coreUtilsApiParam,
      CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;

  }

  public static HotelNamePickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersRepository filtersRepository() {
    // A null from the filters API fails here, when the picker asks, rather than at construction.
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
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
   * Private constructor: instances come only from factory(), a new one on each call.
   */
  public static final class Factory implements HotelNamePickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelNamePickerDependenciesComponent create(CoreUtilsApi coreUtilsApi,
        CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi) {
      // Checked in parameter order; the first null throws and nothing is built.
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerHotelNamePickerDependenciesComponent(coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
