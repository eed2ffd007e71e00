package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;

/**
 * Creates GuestsViewModel, which takes no dependencies; a new instance on every get().
 */
public final class GuestsViewModel_Creator implements Factory<GuestsViewModel> {
  private static final GuestsViewModel_Creator INSTANCE = new GuestsViewModel_Creator();

  @Override
  public GuestsViewModel get() {
    return newInstance();
  }

  public static GuestsViewModel_Creator create() {
    return INSTANCE;
  }

  public static GuestsViewModel newInstance() {
    return new GuestsViewModel();
  }
}
