/*
 * Creates TicketViewStateProvider objects for a Dagger graph. The five providers it stores cover
 * build info, badge view states, segment view states, price string creation and app preferences.
 * create() only keeps the providers, get() resolves all of them on each call, and newInstance runs
 * the constructor.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.results.domain.CreateDisplayPriceStringInteractor;
import ru.cyvatix.utils.AppBuildInfo;

public final class TicketViewStateProvider_Factory implements Factory<TicketViewStateProvider> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * Despite its name, this field supplies BadgeViewStateProvider instances. newInstance forwards
   * the resolved object under the same name.
   */
  public final Provider<BadgeViewStateProvider> badgeViewModelProvider;

  /**
   * This is a Provider of the SegmentViewStateProvider type. get() unwraps it once per call, so
   * the constructor receives the SegmentViewStateProvider object itself and not a Provider.
   */
  public final Provider<SegmentViewStateProvider> segmentViewStateProvider;

  public final Provider<CreateDisplayPriceStringInteractor> createDisplayPriceProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public TicketViewStateProvider_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgeViewStateProvider> badgeViewModelProvider,
      Provider<SegmentViewStateProvider> segmentViewStateProvider,
      Provider<CreateDisplayPriceStringInteractor> createDisplayPriceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.badgeViewModelProvider = badgeViewModelProvider;
    this.segmentViewStateProvider = segmentViewStateProvider;
    this.createDisplayPriceProvider = createDisplayPriceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TicketViewStateProvider get() {
    // Every call resolves the five providers in constructor order and returns a new
    // TicketViewStateProvider. Whether the dependencies are reused between calls is decided by how
    // their providers are scoped, not by this factory.
    return newInstance(appBuildInfoProvider.get(), badgeViewModelProvider.get(), segmentViewStateProvider.get(), createDisplayPriceProvider.get(), appPreferencesProvider.get());
  }

  public static TicketViewStateProvider_Factory create(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgeViewStateProvider> badgeViewModelProvider,
      Provider<SegmentViewStateProvider> segmentViewStateProvider,
      Provider<CreateDisplayPriceStringInteractor> createDisplayPriceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Stores the providers without calling them.
    return new TicketViewStateProvider_Factory(appBuildInfoProvider, badgeViewModelProvider, segmentViewStateProvider, createDisplayPriceProvider, appPreferencesProvider);
  }

  public static TicketViewStateProvider newInstance(AppBuildInfo appBuildInfo,
      BadgeViewStateProvider badgeViewModelProvider,
      SegmentViewStateProvider segmentViewStateProvider,
      CreateDisplayPriceStringInteractor createDisplayPriceInteractor,
      AppPreferences appPreferences) {
    // Builds directly from resolved values. The order of the parameters must stay in step with the
    // call in get().
    return new TicketViewStateProvider(appBuildInfo, badgeViewModelProvider, segmentViewStateProvider, createDisplayPriceInteractor, appPreferences);
  }
}
