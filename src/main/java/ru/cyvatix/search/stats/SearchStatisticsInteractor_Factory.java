/*
 * Builds SearchStatisticsInteractor objects through Dagger's Factory interface. The factory holds
 * one Provider for each of the interactor's eleven constructor dependencies. Each get() call asks
 * every provider for a value and passes the values, in constructor order, to newInstance, which
 * calls the constructor. create() builds the factory from the same eleven providers. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers. The only
 * state is the provider references, which are fixed when the factory is built.
 */
package ru.cyvatix.search.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.domain.SortFactory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

/**
 * Nothing is resolved while the factory is built; dependencies are requested only when get() runs.
 */
public final class SearchStatisticsInteractor_Factory implements Factory<SearchStatisticsInteractor> {
  /**
   * Each field is a Provider, not a value. Whether repeated get() calls share one dependency
   * object or receive new ones depends on how that dependency is bound, not on this factory.
   */
  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<ResultsStatsPersistentData> resultsPersistentDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchStatistics> searchStatisticsProvider;

  public final Provider<SortFactory> sortFactoryProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  /**
   * Only stores the providers; none of them is called here, so a failing or slow dependency shows
   * up at get() time, not at construction.
   */
  public SearchStatisticsInteractor_Factory(Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<ResultsStatsPersistentData> resultsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchStatistics> searchStatisticsProvider, Provider<SortFactory> sortFactoryProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider) {
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.resultsPersistentDataProvider = resultsPersistentDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchStatisticsProvider = searchStatisticsProvider;
    this.sortFactoryProvider = sortFactoryProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
  }

  @Override
  public SearchStatisticsInteractor get() {
    // Every call pulls all eleven dependencies again, so each get() builds a separate
    // SearchStatisticsInteractor. The arguments are positional, but all eleven parameter types are
    // distinct, so passing them in the wrong order would not compile.
    return newInstance(badgesInteractorProvider.get(), brandTicketRepositoryProvider.get(), deviceDataProvider.get(), planesRepositoryProvider.get(), resultsPersistentDataProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchStatisticsProvider.get(), sortFactoryProvider.get(), statsPrefsRepositoryProvider.get(), subscriptionsDBHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory; it does the same as the
   * constructor.
   */
  public static SearchStatisticsInteractor_Factory create(
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<ResultsStatsPersistentData> resultsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchStatistics> searchStatisticsProvider, Provider<SortFactory> sortFactoryProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider) {
    return new SearchStatisticsInteractor_Factory(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, resultsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider);
  }

  /**
   * Builds the interactor from ready-made dependencies, with no Provider involved; get() funnels
   * through here so construction lives in one place.
   */
  public static SearchStatisticsInteractor newInstance(BadgesInteractor badgesInteractor,
      BrandTicketRepository brandTicketRepository, DeviceDataProvider deviceDataProvider,
      PlanesRepository planesRepository, ResultsStatsPersistentData resultsPersistentData,
      SearchDataRepository searchDataRepository, SearchMetricsRepository searchMetricsRepository,
      SearchStatistics searchStatistics, SortFactory sortFactory,
      StatsPrefsRepository statsPrefsRepository, SubscriptionsDBHandler subscriptionsDBHandler) {
    // Parameter order here must match the SearchStatisticsInteractor constructor exactly.
    return new SearchStatisticsInteractor(badgesInteractor, brandTicketRepository, deviceDataProvider, planesRepository, resultsPersistentData, searchDataRepository, searchMetricsRepository, searchStatistics, sortFactory, statsPrefsRepository, subscriptionsDBHandler);
  }
}
