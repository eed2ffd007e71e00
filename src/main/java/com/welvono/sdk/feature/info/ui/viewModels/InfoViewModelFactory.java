package com.welvono.sdk.feature.info.ui.viewModels;

import dagger.internal.Factory;

/**
 * Builds an InfoViewModel, which takes no dependencies; create() hands out one shared factory.
 */
public final class InfoViewModelFactory implements Factory<InfoViewModel> {
  @Override
  public InfoViewModel get() {
    return newInstance();
  }

  public static InfoViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoViewModel newInstance() {
    return new InfoViewModel();
  }

  private static final class InstanceHolder {
    private static final InfoViewModelFactory INSTANCE = new InfoViewModelFactory();
  }
}
