/*
 * Drives the results screen while a search is live by turning each SearchStatus from the search
 * dashboard into view changes. On attach it applies the current status once, then subscribes to
 * later status changes and to changes of the results type. updateBySearchStatus routes each status
 * to a handler for search start, arrival of a ticket chunk, error or finish. Each handler sets
 * scrolling, the filters button, progress, the placeholder animation and the actions panel. Most
 * constructor dependencies only pass through to BaseResultsPresenter, and both subscriptions join
 * the inherited disposables.
 */
package ru.cyvatix.screen.results.presenter

import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.BusProvider
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.base.R as LocalizationR
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase
import ru.cyvatix.network.NetworkErrorStringComposer
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import ru.cyvatix.screen.results.ResultsInteractor
import ru.cyvatix.screen.results.ResultsRouter
import ru.cyvatix.screen.results.SubscriptionManageDelegate
import ru.cyvatix.screen.results.contract.RealtimeResultsView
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
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor
import ru.cyvatix.screen.results.domain.SearchStartInteractor
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.searching.SearchingStringBuilder
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.utils.AppBuildInfo

/**
 * Parameters without val are handed by name to BaseResultsPresenter and are not stored here. The
 * five declared as private val are the only ones this class calls directly.
 */
class RealtimeResultsPresenter(
    private val searchDashboard: SearchDashboard,
    private val stringProvider: StringProvider,
    private val resultsInteractor: ResultsInteractor,
    statsInteractor: ResultsStatisticsInteractor,
    private val errorStringComposer: NetworkErrorStringComposer,
    router: ResultsRouter,
    private val hasSelectedTicketInteractor: HasSelectedTicketInteractor,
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
) : BaseResultsPresenter<RealtimeResultsView>(
    brandTicketBuyInfoFactory = brandTicketBuyInfoFactory,
    brandTicketRepository = brandTicketRepository,
    buildInfo = buildInfo,
    cheaperRoutesProvider = cheaperRoutesProvider,
    eventBus = eventBus,
    filtersStatsInteractor = filtersStatsInteractor,
    resultsInteractor = resultsInteractor,
    emergencyInformerStatisticsInteractor = emergencyInformerStatisticsInteractor,
    mediaBannerRepository = mediaBannerRepository,
    performanceTracker = performanceTracker,
    router = router,
    searchDataRepository = searchDataRepository,
    searchParamsRepository = searchParamsRepository,
    statisticsTracker = statisticsTracker,
    directTicketsStatistics = directTicketsStatistics,
    statsInteractor = statsInteractor,
    buyRepository = buyRepository,
    subscriptionManageDelegate = subscriptionManageDelegate,
    gateScriptsRepository = gateScriptsRepository,
    devSettings = devSettings,
    featureFlagsRepository = featureFlagsRepository,
    searchingStringBuilder = searchingStringBuilder,
    isDirectFilterEnabledInteractor = isDirectFilterEnabledInteractor,
    resetFiltersInteractor = resetFiltersInteractor,
    resetSortTypeInteractor = resetSortTypeInteractor,
    isPriceCalendarAvailableInteractor = isPriceCalendarAvailableInteractor,
    swapAirportFiltersInteractor = swapAirportFiltersInteractor,
    searchStartInteractor = searchStartInteractor,
    enableDirectFlightsFilterInteractor = enableDirectFlightsFilterInteractor,
    enableSightseeingFilterInteractor = enableSightseeingFilterInteractor,
    isAnyFilterEnabledInteractor = isAnyFilterEnabledInteractor,
    isDeviceOnlineInteractor = isDeviceOnlineInteractor,
    directFlightsDataInteractor = directFlightsDataInteractor,
    getSelectedTicketInteractor = getSelectedTicketInteractor,
    ticketInfoStatesInteractor = ticketInfoStatesInteractor,
    getHotelCitySearchParameters = getHotelCitySearchParameters,
    getLastStartedSearchSign = getLastStartedSearchSign,
    getTicketInteractor = getTicketInteractor
) {

    // super.attachView runs first, before any handler calls methods on view.
    override fun attachView(view: RealtimeResultsView) {
        super.attachView(view)
        // Applies the status the dashboard holds right now, so a search that is already running or
        // has finished appears on screen at once.
        updateBySearchStatus(searchDashboard.searchStatus)
        // Later status changes go through the same updateBySearchStatus dispatch.
        observeSearchStatus()
        observeSearchResultsTypeChanges()
    }

    // After the base handling, asks for the result list to be rebuilt scrolled to the top without
    // animation, then calls the inherited updateData.
    override fun onNewSearch() {
        super.onNewSearch()
        resultsInteractor.requestResultViewModelUpdate(scrollToTop = true, animate = false)
        updateData()
    }

    // When the placeholder animation ends, progress is hidden and the list is rebuilt without
    // scrolling or animation. The user's scroll position is therefore kept.
    fun onPlaceholderAnimationStopped() {
        view.hideProgress()
        resultsInteractor.requestResultViewModelUpdate(scrollToTop = false, animate = false)
    }

    private fun observeSearchStatus() {
        // observeOn moves delivery to the Android main thread because every handler calls view
        // methods. Adding the subscription to disposables ties its disposal to the inherited
        // container.
        searchDashboard.observeSearchStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateBySearchStatus(it) }
            .addTo(disposables)
    }

    // Used for a Searching status with no ticketsInfo yet. Scrolling and the filters button are
    // locked, and progress and the placeholder animation start. The static placeholder is hidden
    // and the actions panel is shown.
    private fun onSearchStarted() = with(view) {
        disableScrolling()
        disableFiltersButton()
        showProgress()
        startPlaceholderAnimation()
        hidePlaceholder()
        showActionsPanel()
        checkFilterState()
    }

    // Any code other than 37 gets the error placeholder, and the exception, which may be null,
    // goes to the error composer. In both cases the animation stops, scrolling returns and the
    // actions panel is hidden, but the filters button is left as it was.
    private fun onSearchError(errorCode: Int, error: Throwable?) = with(view) {
        // Error code 37: the search found nothing
        if (errorCode == 37) {
            showNoResultsPlaceholder(this)
        } else {
            showErrorPlaceholder(this, error)
        }
        stopPlaceholderAnimation()
        enableScrolling()
        hideActionsPanel()
    }

    // This is the only handler that enables the filters button.
    private fun onSearchFinished() = with(view) {
        stopPlaceholderAnimation()
        enableFiltersButton()
        enableScrolling()
        // The && short-circuits, so openSelectedTicket runs only when a ticket is selected. The
        // toast appears only when that call returns false.
        if (hasSelectedTicketInteractor.hasTicket() && !openSelectedTicket()) {
            showTicketNotFoundToast()
        }
        checkMetropolyResults()
    }

    // Used for a Searching status that carries ticketsInfo. Scrolling is allowed so partial
    // results can be browsed, but the filters button stays disabled until Finished.
    private fun onTicketsChunkReceived() = with(view) {
        disableFiltersButton()
        showProgress()
        startPlaceholderAnimation()
        enableScrolling()
        // The selected ticket is opened as soon as a chunk arrives, and the result is ignored. A
        // ticket that is still missing is reported only by onSearchFinished.
        if (hasSelectedTicketInteractor.hasTicket()) openSelectedTicket()
    }

    // Chooses a handler by status type. For example, Searching with ticketsInfo == null leads to
    // onSearchStarted, and Searching with any ticketsInfo leads to onTicketsChunkReceived. Error
    // hands over its code and exception, Finished leads to onSearchFinished, and every other
    // status changes nothing.
    private fun updateBySearchStatus(status: SearchStatus) {
        when (status) {
            is SearchStatus.Searching -> {
                when (status.ticketsInfo) {
                    null -> onSearchStarted()
                    else -> onTicketsChunkReceived()
                }
            }
            is SearchStatus.Error -> onSearchError(status.errorCode, status.exception)
            is SearchStatus.Finished -> onSearchFinished()
            else -> Unit
        }
    }

    private fun observeSearchResultsTypeChanges() {
        // Every emission sends the user to the searching screen, whatever value it carries. No
        // observeOn is applied, so the router is called on the thread that emits.
        searchDashboard.observeSearchResultsTypeChanges()
            .subscribeBy(onNext = { router.openSearchingScreen() })
            .addTo(disposables)
    }

    // Both texts are resolved through stringProvider from the localization resources, so the
    // placeholder follows the app's locale.
    private fun showNoResultsPlaceholder(view: RealtimeResultsView) {
        view.showPlaceholder(
            stringProvider.getString(LocalizationR.string.waiting_label_no_results),
            stringProvider.getString(LocalizationR.string.search_nothing_found_message)
        )
    }

    // The title is a fixed resource string. The message comes from errorStringComposer, which
    // receives the message template together with the possibly null error.
    private fun showErrorPlaceholder(view: RealtimeResultsView, error: Throwable?) {
        view.showPlaceholder(
            stringProvider.getString(LocalizationR.string.search_error_title),
            errorStringComposer.getErrorMessage(LocalizationR.string.search_error_message, error)
        )
    }
}
