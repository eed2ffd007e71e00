/*
 * Creates TicketBadgeMarker objects through Dagger's Factory interface from eleven stored Provider
 * fields. The constructor and the static create() only keep the providers. On every call, get()
 * resolves all eleven in declaration order and passes them to newInstance, which invokes the
 * TicketBadgeMarker constructor. No marker is retained between calls, so each get() returns a
 * newly constructed object.
 */
package ru.cyvatix.search.badges;

import cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase;
import ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria;
import ru.cyvatix.utils.AppBuildInfo;

public final class TicketBadgeMarker_Factory implements Factory<TicketBadgeMarker> {
  /**
   * Stored unresolved and without a null check, so a null provider is noticed only when get()
   * calls it.
   */
  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The convenient and sightseeing layover checkers are distinct types held in separate providers.
   * The marker receives them as its third and fourth arguments.
   */
  public final Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider;

  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  /**
   * Passed fifth, separately from createSightseeingBadgeUseCaseProvider, which goes last.
   */
  public final Provider<SightseeingBadgeAvailabilityCriteria> sightseeingCriteriaProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<ClientBadgesRepository> badgesRepositoryProvider;

  public final Provider<CreateSightseeingBadgeUseCase> createSightseeingBadgeUseCaseProvider;

  /**
   * Parameter order here matches the field order and the argument lists of get(), create() and
   * newInstance. These lists must be kept in step, because newInstance forwards its values by
   * position.
   */
  public TicketBadgeMarker_Factory(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SightseeingBadgeAvailabilityCriteria> sightseeingCriteriaProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<ClientBadgesRepository> badgesRepositoryProvider,
      Provider<CreateSightseeingBadgeUseCase> createSightseeingBadgeUseCaseProvider) {
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.convenientLayoverCheckerProvider = convenientLayoverCheckerProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.sightseeingCriteriaProvider = sightseeingCriteriaProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
    this.createSightseeingBadgeUseCaseProvider = createSightseeingBadgeUseCaseProvider;
  }

  @Override
  public TicketBadgeMarker get() {
    // Java evaluates the eleven arguments left to right, so the blocking places repository is
    // resolved first and the sightseeing badge use case last. An exception from one provider
    // leaves the later ones uncalled, and no marker is built.
    return newInstance(blockingPlacesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), convenientLayoverCheckerProvider.get(), sightseeingLayoverCheckerProvider.get(), sightseeingCriteriaProvider.get(), appBuildInfoProvider.get(), abTestRepositoryProvider.get(), searchParamsRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), badgesRepositoryProvider.get(), createSightseeingBadgeUseCaseProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor. It only forwards the eleven providers
   * and resolves none of them.
   */
  public static TicketBadgeMarker_Factory create(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SightseeingBadgeAvailabilityCriteria> sightseeingCriteriaProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<ClientBadgesRepository> badgesRepositoryProvider,
      Provider<CreateSightseeingBadgeUseCase> createSightseeingBadgeUseCaseProvider) {
    return new TicketBadgeMarker_Factory(blockingPlacesRepositoryProvider, remoteConfigRepositoryProvider, convenientLayoverCheckerProvider, sightseeingLayoverCheckerProvider, sightseeingCriteriaProvider, appBuildInfoProvider, abTestRepositoryProvider, searchParamsRepositoryProvider, searchMetricsRepositoryProvider, badgesRepositoryProvider, createSightseeingBadgeUseCaseProvider);
  }

  /**
   * Lets a caller build a marker from values it already holds, skipping the providers. The values
   * go straight to the TicketBadgeMarker constructor in this order, so any change to that
   * constructor's parameters must be mirrored here and in get().
   */
  public static TicketBadgeMarker newInstance(
      BlockingPlacesRepository blockingPlacesRepository,
      AsRemoteConfigRepository remoteConfigRepository,
      ConvenientLayoverChecker convenientLayoverChecker,
      SightseeingLayoverChecker sightseeingLayoverChecker,
      SightseeingBadgeAvailabilityCriteria sightseeingCriteria, AppBuildInfo appBuildInfo,
      AbTestRepository abTestRepository, SearchParamsRepository searchParamsRepository,
      SearchMetricsRepository searchMetricsRepository, ClientBadgesRepository badgesRepository,
      CreateSightseeingBadgeUseCase createSightseeingBadgeUseCase) {
    return new TicketBadgeMarker(blockingPlacesRepository, remoteConfigRepository, convenientLayoverChecker, sightseeingLayoverChecker, sightseeingCriteria, appBuildInfo, abTestRepository, searchParamsRepository, searchMetricsRepository, badgesRepository, createSightseeingBadgeUseCase);
  }
}
