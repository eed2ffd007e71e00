/*
 * Creates ResultsRouter objects on demand, each built around whatever GlobalFiltersRouter its
 * stored provider returns at that moment.
 */
package cyvatix.flights.search.results.presentation;

import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsRouter_Factory implements Factory<ResultsRouter> {
  public final Provider<GlobalFiltersRouter> filtersRouterProvider;

  public ResultsRouter_Factory(Provider<GlobalFiltersRouter> filtersRouterProvider) {
    this.filtersRouterProvider = filtersRouterProvider;
  }

  @Override
  public ResultsRouter get() {
    // Resolves the filters router provider on every call, so each ResultsRouter is newly built.
    return newInstance(filtersRouterProvider.get());
  }

  public static ResultsRouter_Factory create(Provider<GlobalFiltersRouter> filtersRouterProvider) {
    return new ResultsRouter_Factory(filtersRouterProvider);
  }

  public static ResultsRouter newInstance(GlobalFiltersRouter filtersRouter) {
    return new ResultsRouter(filtersRouter);
  }
}
