/*
 * Builds EmergencyInformerStatisticsInteractor for injection from three providers: the search data
 * repository, the informer repository and the statistics. get() resolves all three, in constructor
 * order, on every call and builds a new interactor. create wraps the providers into a factory, and
 * newInstance skips the providers and calls the constructor directly.
 */
package cyvatix.flights.search.informer.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository;
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics;
import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class EmergencyInformerStatisticsInteractor_Factory implements Factory<EmergencyInformerStatisticsInteractor> {
  private final Provider<SearchDataRepository> searchDataRepositoryProvider;
  private final Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider;
  private final Provider<EmergencyInformerStatistics> statisticsProvider;

  public EmergencyInformerStatisticsInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider, Provider<EmergencyInformerStatistics> statisticsProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.emergencyInformerRepositoryProvider = emergencyInformerRepositoryProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public EmergencyInformerStatisticsInteractor get() {
    // Providers are resolved at get() time, not when the factory is created. Each call can
    // therefore pick up the current instances that the providers' scopes give.
    return newInstance(searchDataRepositoryProvider.get(), emergencyInformerRepositoryProvider.get(), statisticsProvider.get());
  }

  public static EmergencyInformerStatisticsInteractor_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider, Provider<EmergencyInformerStatistics> statisticsProvider) {
    return new EmergencyInformerStatisticsInteractor_Factory(searchDataRepositoryProvider, emergencyInformerRepositoryProvider, statisticsProvider);
  }

  /**
   * Argument order must match the constructor: search data, informer repository, statistics.
   */
  public static EmergencyInformerStatisticsInteractor newInstance(SearchDataRepository searchDataRepository, EmergencyInformerRepository emergencyInformerRepository, EmergencyInformerStatistics statistics) {
    return new EmergencyInformerStatisticsInteractor(searchDataRepository, emergencyInformerRepository, statistics);
  }
}
