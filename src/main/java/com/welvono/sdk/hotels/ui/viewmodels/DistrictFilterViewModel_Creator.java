package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates DistrictFilterViewModel, which takes no dependencies; a new instance on every get().
 */
public final class DistrictFilterViewModel_Creator implements Factory<DistrictFilterViewModel> {
  private static final DistrictFilterViewModel_Creator INSTANCE = new DistrictFilterViewModel_Creator();

  @Override
  public DistrictFilterViewModel get() {
    return newInstance();
  }

  public static DistrictFilterViewModel_Creator create() {
    return INSTANCE;
  }

  public static DistrictFilterViewModel newInstance() {
    return new DistrictFilterViewModel();
  }
}
