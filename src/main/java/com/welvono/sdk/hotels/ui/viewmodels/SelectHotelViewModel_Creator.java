package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates SelectHotelViewModel, which takes no dependencies; a new instance on every get().
 */
public final class SelectHotelViewModel_Creator implements Factory<SelectHotelViewModel> {
  private static final SelectHotelViewModel_Creator INSTANCE = new SelectHotelViewModel_Creator();

  @Override
  public SelectHotelViewModel get() {
    return newInstance();
  }

  public static SelectHotelViewModel_Creator create() {
    return INSTANCE;
  }

  public static SelectHotelViewModel newInstance() {
    return new SelectHotelViewModel();
  }
}
