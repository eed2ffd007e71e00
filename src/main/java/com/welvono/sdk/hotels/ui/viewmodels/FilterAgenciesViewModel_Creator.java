package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates FilterAgenciesViewModel, which takes no dependencies; a new instance on every get().
 */
public final class FilterAgenciesViewModel_Creator implements Factory<FilterAgenciesViewModel> {
  private static final FilterAgenciesViewModel_Creator INSTANCE = new FilterAgenciesViewModel_Creator();

  @Override
  public FilterAgenciesViewModel get() {
    return newInstance();
  }

  public static FilterAgenciesViewModel_Creator create() {
    return INSTANCE;
  }

  public static FilterAgenciesViewModel newInstance() {
    return new FilterAgenciesViewModel();
  }
}
