/*
 * Builds the hotel amenities filter screen graph as a Dagger component that depends on a parent
 * FiltersComponent. Adapters pull Filters, StringProvider, SearchRepository and RxSchedulers from
 * the parent, and two DoubleCheck providers build the interactor and presenter. Because both are
 * scoped, presenter() returns the same HotelAmenitiesFilterPresenter on each call for one
 * component instance. The interactor is created once, when that presenter is first requested.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelAmenitiesFilterComponent implements HotelAmenitiesFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<HotelAmenitiesFilterInteractor> hotelAmenitiesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<HotelAmenitiesFilterPresenter> hotelAmenitiesFilterPresenterProvider;

  /**
   * Keeps no reference to the parent itself; only the adapters created in initialize hold it.
   */
  private DaggerHotelAmenitiesFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);

  }

  public static HotelAmenitiesFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // The interactor factory receives the adapters, so nothing is read from the parent
    // FiltersComponent until the first get.
    this.hotelAmenitiesFilterInteractorProvider = DoubleCheck.provider(HotelAmenitiesFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The raw cast lets a provider typed for HotelAmenitiesFilterInteractor be passed where a
    // Provider of the contract Interactor is expected, since Java generics are invariant. The
    // unchecked warning it raises is what the annotation on initialize suppresses.
    // rxSchedulersProvider must be assigned before this line because create captures it.
    this.hotelAmenitiesFilterPresenterProvider = DoubleCheck.provider(HotelAmenitiesFilterPresenter_Factory.create((Provider) hotelAmenitiesFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public HotelAmenitiesFilterPresenter presenter() {
    return hotelAmenitiesFilterPresenterProvider.get();
  }

  public static final class Factory implements HotelAmenitiesFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelAmenitiesFilterComponent create(FiltersComponent filtersComponentParam) {
      // A null parent fails here with NullPointerException instead of later inside an adapter.
      Preconditions.checkNotNull(filtersComponentParam);
      return new DaggerHotelAmenitiesFilterComponent(filtersComponentParam);
    }
  }

  /**
   * Each get calls filters() on the parent and throws NullPointerException with the shown message
   * on null; the three adapters below do the same for their own methods. Only the two DoubleCheck
   * providers use these adapters, so each adapter is read once per component, when the presenter
   * is first built.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      return Preconditions.checkNotNull(filtersComponent.filters(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(filtersComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(filtersComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(filtersComponent.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
