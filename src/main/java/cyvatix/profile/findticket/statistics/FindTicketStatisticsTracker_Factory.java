/*
 * Dagger factory for FindTicketStatisticsTracker. It holds four providers, one per constructor
 * argument, and each get() resolves all four and passes them to newInstance in constructor order.
 * create() is the static way to build the factory from providers, and newInstance() builds the
 * tracker from values already resolved.
 */
package cyvatix.profile.findticket.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTicketStatisticsTracker_Factory implements Factory<FindTicketStatisticsTracker> {
  /**
   * Supplies the StatisticsTracker that the built tracker forwards every event to.
   */
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Supplies the storage that the user id param is read from.
   */
  private final Provider<ProfileStorage> profileStorageProvider;

  /**
   * Supplies the repository that the session id param is read from.
   */
  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  private final Provider<FinalInstructionRepository> finalInstructionRepositoryProvider;

  public FindTicketStatisticsTracker_Factory(Provider<StatisticsTracker> statisticsTrackerProvider, Provider<ProfileStorage> profileStorageProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<FinalInstructionRepository> finalInstructionRepositoryProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
    this.finalInstructionRepositoryProvider = finalInstructionRepositoryProvider;
  }

  @Override
  public FindTicketStatisticsTracker get() {
    // Returns a new FindTicketStatisticsTracker on each call, and the providers are asked again
    // every time.
    return newInstance(statisticsTrackerProvider.get(), profileStorageProvider.get(), eventLogsRepositoryProvider.get(), finalInstructionRepositoryProvider.get());
  }

  public static FindTicketStatisticsTracker_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider, Provider<ProfileStorage> profileStorageProvider, Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<FinalInstructionRepository> finalInstructionRepositoryProvider) {
    return new FindTicketStatisticsTracker_Factory(statisticsTrackerProvider, profileStorageProvider, eventLogsRepositoryProvider, finalInstructionRepositoryProvider);
  }

  /**
   * Argument order must follow the constructor: statistics tracker, profile storage, event logs,
   * then final instruction repository.
   */
  public static FindTicketStatisticsTracker newInstance(StatisticsTracker statisticsTracker, ProfileStorage profileStorage, EventLogsRepository eventLogsRepository, FinalInstructionRepository finalInstructionRepository) {
    return new FindTicketStatisticsTracker(statisticsTracker, profileStorage, eventLogsRepository, finalInstructionRepository);
  }
}
