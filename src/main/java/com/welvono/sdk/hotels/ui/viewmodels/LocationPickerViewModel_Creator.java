package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates LocationPickerViewModel, which takes no dependencies; a new instance on every get().
 */
public final class LocationPickerViewModel_Creator implements Factory<LocationPickerViewModel> {
  private static final LocationPickerViewModel_Creator INSTANCE = new LocationPickerViewModel_Creator();

  @Override
  public LocationPickerViewModel get() {
    return newInstance();
  }

  public static LocationPickerViewModel_Creator create() {
    return INSTANCE;
  }

  public static LocationPickerViewModel newInstance() {
    return new LocationPickerViewModel();
  }
}
