/*
 * Dagger factory that builds SupportStatistics from three providers. get asks each provider for a
 * value on every call and hands the values to newInstance, so each call yields a new
 * SupportStatistics unless the binding around it caches one. create wraps providers in a factory,
 * and newInstance builds the object directly from ready values.
 */
package cyvatix.profile.support.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;

public final class SupportStatistics_Factory implements Factory<SupportStatistics> {
  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  private final Provider<SupportContactsInteractor> supportContactsInteractorProvider;

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public SupportStatistics_Factory(Provider<ProfileStorage> profileStorageProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SupportContactsInteractor> supportContactsInteractorProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.supportContactsInteractorProvider = supportContactsInteractorProvider;
  }

  @Override
  public SupportStatistics get() {
    // Providers are resolved in constructor order (storage, tracker, contacts interactor);
    // newInstance must match that order.
    return newInstance(profileStorageProvider.get(), statisticsTrackerProvider.get(), supportContactsInteractorProvider.get());
  }

  public static SupportStatistics_Factory create(Provider<ProfileStorage> profileStorageProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SupportContactsInteractor> supportContactsInteractorProvider) {
    return new SupportStatistics_Factory(profileStorageProvider, statisticsTrackerProvider, supportContactsInteractorProvider);
  }

  public static SupportStatistics newInstance(ProfileStorage profileStorage,
      StatisticsTracker statisticsTracker, SupportContactsInteractor supportContactsInteractor) {
    return new SupportStatistics(profileStorage, statisticsTracker, supportContactsInteractor);
  }
}
