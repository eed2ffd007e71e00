/*
 * Builds RestartSearchByRegionChangeUseCase from providers of the search dashboard and the search
 * params repository. Both are read only when get runs, so each get constructs a new use case with
 * whatever the providers return then.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class RestartSearchByRegionChangeUseCase_Factory implements Factory<RestartSearchByRegionChangeUseCase> {
  private final Provider<SearchDashboard> searchDashboardProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Stores the providers without resolving them.
   */
  public RestartSearchByRegionChangeUseCase_Factory(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public RestartSearchByRegionChangeUseCase get() {
    // Dashboard first, then the params repository, matching the parameter order of newInstance.
    return newInstance(searchDashboardProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static RestartSearchByRegionChangeUseCase_Factory create(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new RestartSearchByRegionChangeUseCase_Factory(searchDashboardProvider, searchParamsRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold both values.
   */
  public static RestartSearchByRegionChangeUseCase newInstance(SearchDashboard searchDashboard, SearchParamsRepository searchParamsRepository) {
    return new RestartSearchByRegionChangeUseCase(searchDashboard, searchParamsRepository);
  }
}
