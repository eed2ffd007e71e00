/*
 * Builds BrowserStatisticsInteractor for Dagger from eight providers, one per constructor
 * argument. The constructor only stores the providers, and they are read when get is called. So
 * each get asks every provider again and constructs a fresh interactor, while whether the
 * dependencies themselves are shared depends on the providers. create wraps the providers in a new
 * factory, and newInstance is the plain constructor call that get also uses.
 */
package ru.cyvatix.screen.purchasebrowser.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.ixdelia.utils.rx.RxSchedulers;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

public final class BrowserStatisticsInteractor_Factory implements Factory<BrowserStatisticsInteractor> {
  /**
   * One provider per constructor parameter, in the same order; none is read until get runs.
   */
  private final Provider<AsAppStatistics> asAppStatisticsProvider;
  private final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;
  private final Provider<BrowserStatistics> browserStatisticsProvider;
  private final Provider<BuyStatisticsPersistentData> persistentDataProvider;
  private final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;
  private final Provider<ProfileStorage> profileStorageProvider;
  private final Provider<DocumentsRepository> documentsRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers, so no dependency is created while the object graph is being wired.
   */
  public BrowserStatisticsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider, Provider<BaggageInfoRepository> baggageInfoRepositoryProvider, Provider<BrowserStatistics> browserStatisticsProvider, Provider<BuyStatisticsPersistentData> persistentDataProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<ProfileStorage> profileStorageProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.browserStatisticsProvider = browserStatisticsProvider;
    this.persistentDataProvider = persistentDataProvider;
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserStatisticsInteractor get() {
    // Resolves all eight dependencies at this moment and passes them by position to newInstance.
    // If any provider throws, this get fails.
    return newInstance(asAppStatisticsProvider.get(), baggageInfoRepositoryProvider.get(), browserStatisticsProvider.get(), persistentDataProvider.get(), resultsStatsPersistentDataProvider.get(), profileStorageProvider.get(), documentsRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Returns a new factory on every call; it holds no state beyond the providers.
   */
  public static BrowserStatisticsInteractor_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider, Provider<BaggageInfoRepository> baggageInfoRepositoryProvider, Provider<BrowserStatistics> browserStatisticsProvider, Provider<BuyStatisticsPersistentData> persistentDataProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<ProfileStorage> profileStorageProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserStatisticsInteractor_Factory(asAppStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, persistentDataProvider, resultsStatsPersistentDataProvider, profileStorageProvider, documentsRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Direct constructor call with values already resolved, for callers that do not go through
   * providers.
   */
  public static BrowserStatisticsInteractor newInstance(AsAppStatistics asAppStatistics, BaggageInfoRepository baggageInfoRepository, BrowserStatistics browserStatistics, BuyStatisticsPersistentData persistentData, ResultsStatsPersistentData resultsStatsPersistentData, ProfileStorage profileStorage, DocumentsRepository documentsRepository, RxSchedulers rxSchedulers) {
    return new BrowserStatisticsInteractor(asAppStatistics, baggageInfoRepository, browserStatistics, persistentData, resultsStatsPersistentData, profileStorage, documentsRepository, rxSchedulers);
  }
}
