package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates HotelDatesViewModel, which takes no dependencies; a new instance on every get().
 */
public final class HotelDatesViewModel_Creator implements Factory<HotelDatesViewModel> {
  private static final HotelDatesViewModel_Creator INSTANCE = new HotelDatesViewModel_Creator();

  @Override
  public HotelDatesViewModel get() {
    return newInstance();
  }

  public static HotelDatesViewModel_Creator create() {
    return INSTANCE;
  }

  public static HotelDatesViewModel newInstance() {
    return new HotelDatesViewModel();
  }
}
