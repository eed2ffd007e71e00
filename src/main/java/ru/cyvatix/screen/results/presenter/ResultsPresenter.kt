/*
 * Drives the flight results screen by passing almost every collaborator straight through to
 * BaseResultsPresenter and adding two behaviors on top of it. Starting a new search runs the base
 * handling and then routes to the searching screen. Attaching a ResultsView runs the base attach
 * and then a guard chain: without search data the user is sent back to the search form. Otherwise
 * a previously selected ticket is reopened, with a toast if that fails, and checkMetropolyResults
 * runs last. Navigation goes through the router that was handed to the base class.
 */
package ru.cyvatix.screen.results.presenter

import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.BusProvider
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import ru.cyvatix.screen.results.ResultsInteractor
import ru.cyvatix.screen.results.ResultsRouter
import ru.cyvatix.screen.results.SubscriptionManageDelegate
import ru.cyvatix.screen.results.contract.ResultsView
import ru.cyvatix.screen.results.domain.DirectFlightsDataInteractor
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor
import ru.cyvatix.screen.results.domain.GetSelectedTicketInteractor
import ru.cyvatix.screen.results.domain.GetTicketInteractor
import ru.cyvatix.screen.results.domain.HasSelectedTicketInteractor
import ru.cyvatix.screen.results.domain.IsAnyFilterEnabledInteractor
import ru.cyvatix.screen.results.domain.IsDeviceOnlineInteractor
import ru.cyvatix.screen.results.domain.IsDirectFilterEnabledInteractor
import ru.cyvatix.screen.results.domain.IsPriceCalendarAvailableInteractor
import ru.cyvatix.screen.results.domain.IsSearchDataAvailableInteractor
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor
import ru.cyvatix.screen.results.domain.SearchStartInteractor
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.searching.SearchingStringBuilder
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor
import ru.cyvatix.utils.AppBuildInfo

/**
 * Only hasSelectedTicketInteractor and isSearchDataAvailableInteractor are stored as properties
 * here. Every other parameter is forwarded by name to the base constructor and is not a member of
 * this class, so code added here can reach those objects only through what BaseResultsPresenter
 * exposes. A new dependency used in this class must either be declared as a val or read from the
 * base.
 */
class ResultsPresenter(

    router: ResultsRouter,
    private val hasSelectedTicketInteractor: HasSelectedTicketInteractor,
    private val isSearchDataAvailableInteractor: IsSearchDataAvailableInteractor,
    resultsInteractor: ResultsInteractor,
    brandTicketBuyInfoFactory: BrandTicketBuyInfoFactory,
    brandTicketRepository: BrandTicketRepository,
    buildInfo: AppBuildInfo,
    cheaperRoutesProvider: CheaperRoutesSuggestionProvider,
    eventBus: BusProvider,
    filtersStatsInteractor: FiltersStatisticsInteractor,
    emergencyInformerStatisticsInteractor: EmergencyInformerStatisticsInteractor,
    mediaBannerRepository: MediaBannerRepository,
    performanceTracker: PerformanceTracker,
    searchDataRepository: SearchDataRepository,
    searchParamsRepository: SearchParamsRepository,
    statisticsTracker: StatisticsTracker,
    directTicketsStatistics: ResultsDirectTicketsStatistics,
    statsInteractor: ResultsStatisticsInteractor,
    buyRepository: BuyRepository,
    subscriptionManageDelegate: SubscriptionManageDelegate,
    gateScriptsRepository: GateScriptsRepository,
    devSettings: DevSettings,
    featureFlagsRepository: FeatureFlagsRepository,
    searchingStringBuilder: SearchingStringBuilder,
    isDirectFilterEnabledInteractor: IsDirectFilterEnabledInteractor,
    resetFiltersInteractor: ResetFiltersInteractor,
    resetSortTypeInteractor: ResetSortTypeInteractor,
    isPriceCalendarAvailableInteractor: IsPriceCalendarAvailableInteractor,
    swapAirportFiltersInteractor: SwapAirportFiltersInteractor,
    searchStartInteractor: SearchStartInteractor,
    enableDirectFlightsFilterInteractor: EnableDirectFlightsFilterInteractor,
    enableSightseeingFilterInteractor: EnableSightseeingFilterInteractor,
    isAnyFilterEnabledInteractor: IsAnyFilterEnabledInteractor,
    isDeviceOnlineInteractor: IsDeviceOnlineInteractor,
    directFlightsDataInteractor: DirectFlightsDataInteractor,
    getTicketInteractor: GetTicketInteractor,
    getSelectedTicketInteractor: GetSelectedTicketInteractor,
    ticketInfoStatesInteractor: TicketInfoStatesInteractor,
    getHotelCitySearchParameters: GetHotelCitySearchParametersUseCase,
    getLastStartedSearchSign: GetLastStartedSearchSignUseCase
) : BaseResultsPresenter<ResultsView>(
    buildInfo = buildInfo,
    cheaperRoutesProvider = cheaperRoutesProvider,
    getLastStartedSearchSign = getLastStartedSearchSign,
    searchingStringBuilder = searchingStringBuilder,
    filtersStatsInteractor = filtersStatsInteractor,
    emergencyInformerStatisticsInteractor = emergencyInformerStatisticsInteractor,
    subscriptionManageDelegate = subscriptionManageDelegate,
    isDirectFilterEnabledInteractor = isDirectFilterEnabledInteractor,
    resetFiltersInteractor = resetFiltersInteractor,
    resetSortTypeInteractor = resetSortTypeInteractor,
    isPriceCalendarAvailableInteractor = isPriceCalendarAvailableInteractor,
    searchStartInteractor = searchStartInteractor,
    enableDirectFlightsFilterInteractor = enableDirectFlightsFilterInteractor,
    enableSightseeingFilterInteractor = enableSightseeingFilterInteractor,
    isAnyFilterEnabledInteractor = isAnyFilterEnabledInteractor,
    directFlightsDataInteractor = directFlightsDataInteractor,
    isDeviceOnlineInteractor = isDeviceOnlineInteractor,
    getTicketInteractor = getTicketInteractor,
    getSelectedTicketInteractor = getSelectedTicketInteractor,
    resultsInteractor = resultsInteractor,
    ticketInfoStatesInteractor = ticketInfoStatesInteractor,
    getHotelCitySearchParameters = getHotelCitySearchParameters,
    router = router,
    swapAirportFiltersInteractor = swapAirportFiltersInteractor,
    searchDataRepository = searchDataRepository,
    searchParamsRepository = searchParamsRepository,
    statisticsTracker = statisticsTracker,
    statsInteractor = statsInteractor,
    directTicketsStatistics = directTicketsStatistics,
    brandTicketBuyInfoFactory = brandTicketBuyInfoFactory,
    brandTicketRepository = brandTicketRepository,
    mediaBannerRepository = mediaBannerRepository,
    eventBus = eventBus,
    performanceTracker = performanceTracker,
    buyRepository = buyRepository,
    gateScriptsRepository = gateScriptsRepository,
    featureFlagsRepository = featureFlagsRepository,
    devSettings = devSettings,
) {

    // The base class's new-search handling runs before navigation, so whatever it does finishes
    // before the searching screen is opened.
    override fun onNewSearch() {
        super.onNewSearch()
        // The router constructor parameter is not a property, so this call resolves to the router
        // member inherited from BaseResultsPresenter, the same instance passed to it above.
        router.openSearchingScreen()
    }

    // The order of the steps below matters: base attach, then the data guard, then the
    // selected-ticket reopening, then the metropoly check.
    override fun attachView(view: ResultsView) {
        // The base attach runs first so its own setup for the view is in place before any check
        // below can redirect or show a toast.
        super.attachView(view)

        // When search data is missing, nothing below would have results to work on. The early
        // return skips both the ticket reopening and checkMetropolyResults after the redirect.
        if (!isSearchDataAvailableInteractor.isAvailable()) {
            router.returnToSearchForm()
            return
        }
        // Because && short-circuits, openSelectedTicket is called only when a selected ticket
        // exists, and its Boolean result decides the toast. For example, if hasTicket is true and
        // openSelectedTicket returns false, the toast is shown. If hasTicket is false, the ticket
        // is not opened and no toast appears.
        if (hasSelectedTicketInteractor.hasTicket() && !openSelectedTicket()) {
            // The toast is shown on the view passed to this method. When this line runs, the data
            // guard has already passed and the base attach has completed.
            view.showTicketNotFoundToast()
        }
        // Runs on every path that passes the search-data guard, whether the selected ticket
        // opened, failed, or was never present.
        checkMetropolyResults()
    }
}
