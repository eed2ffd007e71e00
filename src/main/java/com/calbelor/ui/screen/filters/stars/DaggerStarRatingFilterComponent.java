/*
 * Builds the star-rating filter's objects from a parent FiltersComponent and hands out their
 * presenter. The static factory() returns a Factory, and its create checks the parent for null and
 * then runs the private constructor, which calls initialize once. initialize wraps three parent
 * accessors in small Provider adapters and chains them: the interactor provider takes filters and
 * the search repository, and the presenter provider takes the interactor and the schedulers. Both
 * chained providers are wrapped in DoubleCheck, so one component instance builds at most one
 * interactor and one presenter, and builds each lazily on the first get.
 */
package com.calbelor.ui.screen.filters.stars;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * "rawtypes" covers the raw Provider cast in initialize, and "unchecked" covers the conversion
 * that cast leads to.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStarRatingFilterComponent implements StarRatingFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StarRatingFilterInteractor> starRatingFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StarRatingFilterPresenter> starRatingFilterPresenterProvider;

  private DaggerStarRatingFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static StarRatingFilterComponent.Factory factory() {
    return new Factory();
  }

  // The order of the assignments matters because each create call receives the current value of a
  // field, not the field itself; if the presenter were wired before the interactor field was set,
  // it would hold a null provider and fail on its first get.
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // DoubleCheck.provider memoizes: the first get builds the interactor through the factory, and
    // every later get on this component returns that same object.
    this.starRatingFilterInteractorProvider =
        DoubleCheck.provider(
            StarRatingFilterInteractor_Factory.create(
                filtersProvider, searchRepositoryProvider));
    this.rxSchedulersProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The interactor provider is passed as a provider of its contract interface
    this.starRatingFilterPresenterProvider =
        DoubleCheck.provider(
            StarRatingFilterPresenter_Factory.create(
                (Provider) starRatingFilterInteractorProvider, rxSchedulersProvider));
  }

  // Repeated calls return the same presenter, and that presenter shares this component's single
  // interactor; a new component is needed to get a fresh pair.
  @Override
  public StarRatingFilterPresenter presenter() {
    return starRatingFilterPresenterProvider.get();
  }

  public static final class Factory implements StarRatingFilterComponent.Factory {
    private Factory() {}

    @Override
    public StarRatingFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here at once, before any adapter stores it and defers the failure to a
      // later get.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerStarRatingFilterComponent(filtersComponent);
    }
  }

  // Each get delegates to the parent's accessor without caching, and checkNotNullFromComponent
  // throws if that accessor returns null.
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

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository
      implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.searchRepository());
    }
  }

  // Scheduler lookups go to the parent on each get; the presenter's DoubleCheck is what limits
  // this to one lookup per component.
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
