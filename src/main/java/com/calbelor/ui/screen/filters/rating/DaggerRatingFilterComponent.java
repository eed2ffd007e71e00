package com.calbelor.ui.screen.filters.rating;

import dagger.internal.Preconditions;

/**
 * Unscoped: every presenter() call builds a new presenter with a new interactor, both read from
 * the dependencies at that moment.
 */
public final class DaggerRatingFilterComponent implements RatingFilterComponent {
  public final RatingFilterDependencies ratingFilterDependencies;

  private DaggerRatingFilterComponent(RatingFilterDependencies ratingFilterDependenciesParam) {
    this.ratingFilterDependencies = ratingFilterDependenciesParam;

  }

  public static RatingFilterComponent.Factory factory() {
    return new Factory();
  }

  public RatingFilterInteractor ratingFilterInteractor() {
    return new RatingFilterInteractor(
        Preconditions.checkNotNullFromComponent(ratingFilterDependencies.filtersRepository()),
        Preconditions.checkNotNullFromComponent(ratingFilterDependencies.searchRepository()));
  }

  @Override
  public RatingFilterPresenter<RatingFilterContract.View> presenter() {
    return new RatingFilterPresenter<RatingFilterContract.View>(
        ratingFilterInteractor(),
        Preconditions.checkNotNullFromComponent(ratingFilterDependencies.rxSchedulers()));
  }

  public static final class Factory implements RatingFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public RatingFilterComponent create(RatingFilterDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new DaggerRatingFilterComponent(dependencies);
    }
  }
}
