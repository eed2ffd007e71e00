/*
 * Takes one dependencies object through factory().create, which rejects null. The interactor gets
 * the filters and search repositories and the presenter gets that interactor plus the Rx
 * schedulers; a null from any dependency accessor throws NullPointerException while building.
 */
package com.calbelor.ui.screen.filters.name.picker;

import dagger.internal.Preconditions;

/**
 * Unscoped: every presenter() call builds a new presenter with a new interactor, both read from
 * the dependencies at that moment.
 */
public final class DaggerHotelNamePickerComponent implements HotelNamePickerComponent {
  public final HotelNamePickerDependencies hotelNamePickerDependencies;

  private DaggerHotelNamePickerComponent(HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
    this.hotelNamePickerDependencies = hotelNamePickerDependenciesParam;

  }

  public static HotelNamePickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Public, so an interactor can be had without a presenter; each call makes a separate one, not
   * the instance held by any presenter.
   */
  public HotelNamePickerInteractor hotelNamePickerInteractor() {
    return new HotelNamePickerInteractor(
        Preconditions.checkNotNullFromComponent(hotelNamePickerDependencies.filtersRepository()),
        Preconditions.checkNotNullFromComponent(hotelNamePickerDependencies.searchRepository()));
  }

  @Override
  public HotelNamePickerPresenter presenter() {
    return new HotelNamePickerPresenter(
        hotelNamePickerInteractor(),
        Preconditions.checkNotNullFromComponent(hotelNamePickerDependencies.rxSchedulers()));
  }

  public static final class Factory implements HotelNamePickerComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelNamePickerComponent create(HotelNamePickerDependencies dependencies) {
      // A null dependencies object throws NullPointerException before any component exists.
      Preconditions.checkNotNull(dependencies);
      return new DaggerHotelNamePickerComponent(dependencies);
    }
  }
}
