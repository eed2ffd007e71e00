package com.welvono.sdk.flights.ui.viewmodels;

/**
 * Creates SortingViewModel, which has no dependencies; each get() returns a new view model.
 */
public final class SortingViewModelProvider implements dagger.internal.Factory<SortingViewModel> {
  @Override
  public SortingViewModel get() {
    return newInstance();
  }

  public static SortingViewModelProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortingViewModel newInstance() {
    return new SortingViewModel();
  }

  private static final class InstanceHolder {
    private static final SortingViewModelProvider INSTANCE = new SortingViewModelProvider();
  }
}
