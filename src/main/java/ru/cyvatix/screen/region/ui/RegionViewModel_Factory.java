/*
 * Lets Dagger build RegionViewModel from nine providers, one per constructor argument. The
 * constructor only stores the providers; nothing is resolved until get is called. get then asks
 * each provider for an instance in constructor order and passes them to newInstance. Because the
 * providers are resolved on every call, each get yields a new view model built from whatever the
 * providers return at that moment. create is the static way to obtain the factory, and newInstance
 * builds the view model from ready instances.
 */
package ru.cyvatix.screen.region.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase;
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase;
import ru.cyvatix.search.SearchDashboard;

public final class RegionViewModel_Factory implements Factory<RegionViewModel> {
  /**
   * Supplies the use case that loads the full region list as soon as the view model is created.
   */
  private final Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider;

  /**
   * Supplies the use case that narrows the list for each search query typed on the screen.
   */
  private final Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsProvider;

  /**
   * Supplies the use case the view model asks for the region in use. It serves both to ignore taps
   * on that region and to report the old region in the change event.
   */
  private final Provider<GetCurrentRegionUseCase> getCurrentRegionProvider;

  /**
   * Supplies the use case whose completion triggers the event, the restarts and leaving the
   * screen.
   */
  private final Provider<UpdateRegionUseCase> updateRegionProvider;

  private final Provider<SendRegionChangeEventUseCase> sendRegionChangeEventProvider;

  /**
   * Supplies the use case that restarts the flight search after a region change is applied.
   */
  private final Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeProvider;

  /**
   * The dashboard and the hotels interactor below are both read to decide whether a tap needs
   * confirmation and which searches to restart.
   */
  private final Provider<SearchDashboard> searchDashboardProvider;

  private final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * Supplies the router used both for the back action and for leaving after a region is applied.
   */
  private final Provider<RegionRouter> routerProvider;

  /**
   * Stores the providers without calling them, so dependencies are first resolved in get.
   */
  public RegionViewModel_Factory(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider,
      Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsProvider,
      Provider<GetCurrentRegionUseCase> getCurrentRegionProvider,
      Provider<UpdateRegionUseCase> updateRegionProvider,
      Provider<SendRegionChangeEventUseCase> sendRegionChangeEventProvider,
      Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<RegionRouter> routerProvider) {
    this.getAvailableRegionsProvider = getAvailableRegionsProvider;
    this.searchAvailableRegionsProvider = searchAvailableRegionsProvider;
    this.getCurrentRegionProvider = getCurrentRegionProvider;
    this.updateRegionProvider = updateRegionProvider;
    this.sendRegionChangeEventProvider = sendRegionChangeEventProvider;
    this.restartSearchByRegionChangeProvider = restartSearchByRegionChangeProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RegionViewModel get() {
    // Argument order follows the RegionViewModel constructor. Each provider is asked once per
    // call, so any scoping is left to the providers themselves.
    return newInstance(getAvailableRegionsProvider.get(), searchAvailableRegionsProvider.get(), getCurrentRegionProvider.get(), updateRegionProvider.get(), sendRegionChangeEventProvider.get(), restartSearchByRegionChangeProvider.get(), searchDashboardProvider.get(), hotelsSearchInteractorProvider.get(), routerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by wiring code to obtain the factory.
   */
  public static RegionViewModel_Factory create(
      Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider,
      Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsProvider,
      Provider<GetCurrentRegionUseCase> getCurrentRegionProvider,
      Provider<UpdateRegionUseCase> updateRegionProvider,
      Provider<SendRegionChangeEventUseCase> sendRegionChangeEventProvider,
      Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<RegionRouter> routerProvider) {
    return new RegionViewModel_Factory(getAvailableRegionsProvider, searchAvailableRegionsProvider, getCurrentRegionProvider, updateRegionProvider, sendRegionChangeEventProvider, restartSearchByRegionChangeProvider, searchDashboardProvider, hotelsSearchInteractorProvider, routerProvider);
  }

  /**
   * Builds the view model from ready instances without any provider. The get path uses it, and
   * direct callers can too.
   */
  public static RegionViewModel newInstance(GetAvailableRegionsUseCase getAvailableRegions,
      SearchAvailableRegionsUseCase searchAvailableRegions,
      GetCurrentRegionUseCase getCurrentRegion, UpdateRegionUseCase updateRegion,
      SendRegionChangeEventUseCase sendRegionChangeEvent,
      RestartSearchByRegionChangeUseCase restartSearchByRegionChange,
      SearchDashboard searchDashboard, HotelsSearchInteractor hotelsSearchInteractor,
      RegionRouter router) {
    return new RegionViewModel(getAvailableRegions, searchAvailableRegions, getCurrentRegion, updateRegion, sendRegionChangeEvent, restartSearchByRegionChange, searchDashboard, hotelsSearchInteractor, router);
  }
}
