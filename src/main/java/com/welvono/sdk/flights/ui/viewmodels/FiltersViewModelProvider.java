package com.welvono.sdk.flights.ui.viewmodels;

/**
 * Creates the results graph's shared state holder (search result, filters, sorting), which has no
 * dependencies; one factory instance serves every request.
 */
public final class FiltersViewModelProvider implements dagger.internal.Factory<FiltersViewModel> {
  @Override
  public FiltersViewModel get() {
    return newInstance();
  }

  public static FiltersViewModelProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersViewModel newInstance() {
    return new FiltersViewModel();
  }

  private static final class InstanceHolder {
    private static final FiltersViewModelProvider INSTANCE = new FiltersViewModelProvider();
  }
}
