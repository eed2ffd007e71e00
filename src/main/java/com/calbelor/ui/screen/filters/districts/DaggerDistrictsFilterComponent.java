/*
 * Builds a districts filter presenter on top of a parent FiltersComponent, following the Dagger
 * component pattern. The static factory returns a Factory whose create checks the parent and runs
 * initialize. initialize wraps six parent accessors in small Provider adapters and chains them
 * into an interactor factory and then a memoized presenter provider. The adapters call back into
 * the parent on every get, so the parent must stay usable for as long as this component is.
 * presenter reads the memoized provider, so repeated calls on one component return one presenter.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistrictsFilterComponent implements DistrictsFilterComponent {

  /**
   * Unscoped, so each get constructs a fresh DistrictsFilterInteractor. Because the presenter
   * provider below builds its presenter once, that presenter holds a single interactor.
   */
  public Provider<DistrictsFilterInteractor> districtsFilterInteractorProvider;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersInteractor> interactorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DistrictsFilterPresenter> districtsFilterPresenterProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  /**
   * Private, so instances come from Factory.create, which has already rejected a null parent.
   */
  private DaggerDistrictsFilterComponent(final FiltersComponent filtersComponent) {
    initialize(filtersComponent);
  }

  public static DistrictsFilterComponent.Factory factory() {
    return new DaggerDistrictsFilterComponent.Factory();
  }

  /**
   * Order matters because each create call captures the provider objects handed to it at that
   * moment. The four parent adapters must be assigned before the interactor factory, and the
   * interactor, schedulers and router providers before the presenter factory. Moving a create call
   * above the assignments it uses would pass null. The suppression covers the raw cast in the
   * presenter step.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final FiltersComponent filtersComponent) {

    // Nothing is fetched from the parent here; each adapter defers its filtersComponent call until
    // its own get runs.
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);

    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);

    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponent);

    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);

    this.districtsFilterInteractorProvider =
            DistrictsFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider,
                    interactorProvider, stringProvider);

    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);

    // Router and schedulers are only read when the memoized presenter is first built, not during
    // initialize.
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);

    // Raw cast: the presenter factory expects a provider of the contract interface type.
    this.districtsFilterPresenterProvider =
            DoubleCheck.provider(DistrictsFilterPresenter_Factory
                    .create((Provider) districtsFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public DistrictsFilterPresenter presenter() {
    // On the first call DoubleCheck builds the presenter by pulling one interactor plus the
    // parent's RxSchedulers and router. Every later call on this component returns that same
    // instance.
    return districtsFilterPresenterProvider.get();
  }

  public static final class Factory implements DistrictsFilterComponent.Factory {

    private Factory() {}

    @Override
    public DistrictsFilterComponent create(final FiltersComponent filtersComponent) {
      // A null parent fails here with NullPointerException, before any adapter could capture it.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerDistrictsFilterComponent(filtersComponent);
    }
  }

  /**
   * This adapter and the five below each hold the parent and call its accessor afresh on every
   * get. Whether instances repeat therefore depends on the parent. checkNotNullFromComponent turns
   * a null result into a NullPointerException.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {

    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(final FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      Filters instance = filtersComponent.filters();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository
      implements Provider<SearchRepository> {

    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(final FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository instance = filtersComponent.searchRepository();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {

    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_interactor(final FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersInteractor get() {
      FiltersInteractor instance = filtersComponent.interactor();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider
          implements Provider<StringProvider> {

    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(final FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      StringProvider instance = filtersComponent.stringProvider();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {

    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(final FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers instance = filtersComponent.rxSchedulers();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {

    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(final FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      FiltersRouter instance = filtersComponent.router();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }
}
