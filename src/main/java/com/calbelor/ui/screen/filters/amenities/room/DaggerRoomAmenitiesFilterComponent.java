/*
 * Builds the object graph for the room amenities filter screen from a parent FiltersComponent.
 * Factory.create rejects a null parent and constructs the component, whose constructor runs
 * initialize once to wire the providers. Four adapters read filters, strings, the search
 * repository and schedulers from the parent. The interactor factory consumes the first three, and
 * the presenter factory consumes the interactor plus schedulers. Both the interactor and the
 * presenter providers are wrapped in DoubleCheck, so presenter() keeps returning one presenter
 * that holds one interactor.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoomAmenitiesFilterComponent implements RoomAmenitiesFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Caching provider: the first get() builds the interactor through its factory, and every later
   * get() returns that same instance.
   */
  public Provider<RoomAmenitiesFilterInteractor> roomAmenitiesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Caching provider for the presenter; it is the only one read by presenter().
   */
  public Provider<RoomAmenitiesFilterPresenter> roomAmenitiesFilterPresenterProvider;

  /**
   * Private, so construction goes through Factory.create, which has already rejected a null
   * parent.
   */
  private DaggerRoomAmenitiesFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static RoomAmenitiesFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponentParam) {
    // Each adapter must be assigned before the factory that takes it, because create stores the
    // provider reference held at that moment. Moving a factory line above its adapters would hand
    // it a null provider that fails on the first get().
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    this.roomAmenitiesFilterInteractorProvider = DoubleCheck.provider(RoomAmenitiesFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The presenter factory is typed to Provider<RoomAmenitiesFilterContract.Interactor>, and Java
    // generics do not accept Provider<RoomAmenitiesFilterInteractor> in its place, hence the raw
    // cast and the unchecked suppression. The cast holds only while the interactor type is a
    // contract Interactor.
    this.roomAmenitiesFilterPresenterProvider = DoubleCheck.provider(RoomAmenitiesFilterPresenter_Factory.create((Provider) roomAmenitiesFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public RoomAmenitiesFilterPresenter presenter() {
    // The first call resolves the whole chain: presenter factory, then the cached interactor, then
    // the parent's accessors. Later calls return the cached presenter.
    return roomAmenitiesFilterPresenterProvider.get();
  }

  public static final class Factory implements RoomAmenitiesFilterComponent.Factory {
    private Factory() {}

    @Override
    public RoomAmenitiesFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with a NullPointerException instead of surfacing later inside an
      // adapter's get().
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerRoomAmenitiesFilterComponent(filtersComponent);
    }
  }

  /**
   * Adapter that exposes one parent accessor as a Provider. Each get() calls the parent again and
   * does not cache. A null result fails in checkNotNullFromComponent with a NullPointerException.
   * The three adapters below follow the same pattern.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      Filters provided = filtersComponent.filters();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = filtersComponent.stringProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository provided = filtersComponent.searchRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = filtersComponent.rxSchedulers();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
