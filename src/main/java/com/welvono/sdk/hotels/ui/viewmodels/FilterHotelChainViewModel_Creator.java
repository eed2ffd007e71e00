/*
 * Supplies FilterHotelChainViewModel instances to Dagger through one shared factory object, since
 * the view model needs no arguments.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates FilterHotelChainViewModel, which takes no dependencies; a new instance on every get().
 */
public final class FilterHotelChainViewModel_Creator implements Factory<FilterHotelChainViewModel> {
  /**
   * The factory keeps no state of its own, so create() hands this one static instance to every
   * caller.
   */
  private static final FilterHotelChainViewModel_Creator INSTANCE = new FilterHotelChainViewModel_Creator();

  @Override
  public FilterHotelChainViewModel get() {
    return newInstance();
  }

  public static FilterHotelChainViewModel_Creator create() {
    return INSTANCE;
  }

  public static FilterHotelChainViewModel newInstance() {
    return new FilterHotelChainViewModel();
  }
}
