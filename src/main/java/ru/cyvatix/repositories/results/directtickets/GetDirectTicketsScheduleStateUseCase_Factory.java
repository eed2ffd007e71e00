/*
 * Supplies the direct-tickets schedule use case to the Dagger graph. The two providers are kept
 * from construction, and each is asked for its dependency only inside get(), so the use case gets
 * whatever instances those providers return at that moment. The constructor and create() are two
 * routes to the same factory, and get() delegates to newInstance(), which is the plain constructor
 * call.
 */
package ru.cyvatix.repositories.results.directtickets;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;

/**
 * Dagger factory that builds a new GetDirectTicketsScheduleStateUseCase on every get(), with no
 * caching.
 */
public final class GetDirectTicketsScheduleStateUseCase_Factory implements Factory<GetDirectTicketsScheduleStateUseCase> {
  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public GetDirectTicketsScheduleStateUseCase_Factory(
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public GetDirectTicketsScheduleStateUseCase get() {
    // Providers are resolved in constructor parameter order, the A/B test repository first.
    return newInstance(abTestRepositoryProvider.get(), searchDataRepositoryProvider.get());
  }

  public static GetDirectTicketsScheduleStateUseCase_Factory create(
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new GetDirectTicketsScheduleStateUseCase_Factory(abTestRepositoryProvider, searchDataRepositoryProvider);
  }

  public static GetDirectTicketsScheduleStateUseCase newInstance(AbTestRepository abTestRepository,
      SearchDataRepository searchDataRepository) {
    return new GetDirectTicketsScheduleStateUseCase(abTestRepository, searchDataRepository);
  }
}
