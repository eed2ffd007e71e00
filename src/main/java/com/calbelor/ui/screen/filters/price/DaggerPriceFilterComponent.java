package com.calbelor.ui.screen.filters.price;

import dagger.internal.Preconditions;

/**
 * Unscoped: every presenter() call builds a new presenter with a new interactor, both read from
 * the dependencies at that moment.
 */
public final class DaggerPriceFilterComponent implements PriceFilterComponent {
  public final PriceFilterDependencies priceFilterDependencies;

  private DaggerPriceFilterComponent(PriceFilterDependencies priceFilterDependenciesParam) {
    this.priceFilterDependencies = priceFilterDependenciesParam;

  }

  public static PriceFilterComponent.Factory factory() {
    return new Factory();
  }

  public PriceFilterInteractor priceFilterInteractor() {
    return new PriceFilterInteractor(
        Preconditions.checkNotNullFromComponent(priceFilterDependencies.filtersRepository()),
        Preconditions.checkNotNullFromComponent(priceFilterDependencies.searchRepository()),
        Preconditions.checkNotNullFromComponent(priceFilterDependencies.priceFormatter()));
  }

  @Override
  public PriceFilterPresenter<PriceFilterContract.View> presenter() {
    return new PriceFilterPresenter<PriceFilterContract.View>(
        priceFilterInteractor(),
        Preconditions.checkNotNullFromComponent(priceFilterDependencies.rxSchedulers()));
  }

  public static final class Factory implements PriceFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public PriceFilterComponent create(PriceFilterDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new DaggerPriceFilterComponent(dependencies);
    }
  }
}
