/*
 * Builds the user-language filter's objects from a parent FiltersComponent and exposes only their
 * presenter. factory() returns a Factory, whose create rejects a null parent and then runs the
 * private constructor, which calls initialize once. initialize adapts the parent's filters,
 * string-provider and schedulers accessors into Providers. It feeds filters and strings into a
 * memoized interactor provider, and that provider plus the schedulers into a memoized presenter
 * provider. As a result, each component lazily builds at most one interactor and one presenter,
 * and the presenter holds that same interactor.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * "rawtypes" allows the raw Provider cast used to pass the interactor provider, and "unchecked"
 * covers the conversion that follows from it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserLanguageFilterComponent implements UserLanguageFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<UserLanguageFilterInteractor> userLanguageFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<UserLanguageFilterPresenter> userLanguageFilterPresenterProvider;

  private DaggerUserLanguageFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static UserLanguageFilterComponent.Factory factory() {
    return new Factory();
  }

  // The assignment order is required because the factories store the provider values passed in;
  // the filters and string adapters must exist before the interactor factory is created, and the
  // interactor provider must exist before the presenter factory is created.
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    // Wrapping in DoubleCheck means the first get builds the interactor and later gets return the
    // same object.
    this.userLanguageFilterInteractorProvider =
        DoubleCheck.provider(
            UserLanguageFilterInteractor_Factory.create(filtersProvider, stringProvider));
    this.rxSchedulersProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The interactor provider is passed as a provider of its contract interface
    this.userLanguageFilterPresenterProvider =
        DoubleCheck.provider(
            UserLanguageFilterPresenter_Factory.create(
                (Provider) userLanguageFilterInteractorProvider, rxSchedulersProvider));
  }

  // The presenter is created on the first call; each later call returns that same presenter for
  // this component.
  @Override
  public UserLanguageFilterPresenter presenter() {
    return userLanguageFilterPresenterProvider.get();
  }

  public static final class Factory implements UserLanguageFilterComponent.Factory {
    private Factory() {}

    @Override
    public UserLanguageFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent is rejected before construction, so the adapters never hold a null
      // component.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerUserLanguageFilterComponent(filtersComponent);
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters
      implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.filters());
    }
  }

  // String resources are looked up from the parent on each get, and a null result from the parent
  // throws instead of being passed into the interactor.
  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider
      implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.stringProvider());
    }
  }

  // Without caching here, the parent is asked for schedulers whenever get runs; the presenter's
  // DoubleCheck keeps that to once per component.
  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers
      implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers());
    }
  }
}
