package com.welvono.sdk.flights.ui.viewmodels;

/**
 * Creates PassengersViewModel, which has no dependencies; each get() returns a new view model.
 */
public final class PassengersViewModelProvider implements dagger.internal.Factory<PassengersViewModel> {
  @Override
  public PassengersViewModel get() {
    return newInstance();
  }

  public static PassengersViewModelProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengersViewModel newInstance() {
    return new PassengersViewModel();
  }

  private static final class InstanceHolder {
    private static final PassengersViewModelProvider INSTANCE = new PassengersViewModelProvider();
  }
}
