/*
 * Builds GetDirectTicketsUseCase objects for the dependency graph from three providers: one for
 * the schedule-state use case, one for the direct tickets repository and one for the search data
 * repository. create wraps the providers in a factory without reading them. get resolves each
 * provider at call time and hands the results to newInstance, which calls the constructor. Nothing
 * is cached, so each get call yields a new use case.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase;
import ru.cyvatix.repositories.searching.SearchDataRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDirectTicketsUseCase_Factory implements Factory<GetDirectTicketsUseCase> {
  // Providers are held instead of instances so that dependencies are resolved only when get runs,
  // not when the factory is built.
  private final Provider<GetDirectTicketsScheduleStateUseCase> getDirectTicketsScheduleStateProvider;

  private final Provider<DirectTicketsRepository> directTicketsRepositoryProvider;

  private final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public GetDirectTicketsUseCase_Factory(
      Provider<GetDirectTicketsScheduleStateUseCase> getDirectTicketsScheduleStateProvider,
      Provider<DirectTicketsRepository> directTicketsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.getDirectTicketsScheduleStateProvider = getDirectTicketsScheduleStateProvider;
    this.directTicketsRepositoryProvider = directTicketsRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public GetDirectTicketsUseCase get() {
    // Each call asks every provider again, so whether use cases share their dependencies depends
    // on how those providers are scoped.
    return newInstance(getDirectTicketsScheduleStateProvider.get(), directTicketsRepositoryProvider.get(), searchDataRepositoryProvider.get());
  }

  public static GetDirectTicketsUseCase_Factory create(
      Provider<GetDirectTicketsScheduleStateUseCase> getDirectTicketsScheduleStateProvider,
      Provider<DirectTicketsRepository> directTicketsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new GetDirectTicketsUseCase_Factory(getDirectTicketsScheduleStateProvider, directTicketsRepositoryProvider, searchDataRepositoryProvider);
  }

  public static GetDirectTicketsUseCase newInstance(
      GetDirectTicketsScheduleStateUseCase getDirectTicketsScheduleState,
      DirectTicketsRepository directTicketsRepository, SearchDataRepository searchDataRepository) {
    return new GetDirectTicketsUseCase(getDirectTicketsScheduleState, directTicketsRepository, searchDataRepository);
  }
}
