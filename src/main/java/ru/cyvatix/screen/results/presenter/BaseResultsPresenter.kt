/*
 * Presenter base for the flight search results screen. attachView registers it and its
 * subscription delegate on the event bus, fills the title, and subscribes to the interactor's
 * results view model stream; detachView undoes each of those steps. User actions (tips, ads,
 * ticket clicks, filter and sort resets) go to interactors, the router and statistics. Shared
 * state is the cached-data flag, the visible list range and a map of one-second timers keyed by
 * list position. A ticket-shown statistic is requested only if its position stays inside the
 * visible range until its timer fires.
 */
package ru.cyvatix.screen.results.presenter

import androidx.annotation.CallSuper
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.TypedAdvertisement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.informer.presentation.url
import cyvatix.flights.search.results.baseitem.ResultItem
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.squareup.otto.Subscribe
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.BusProvider
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.base.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.getDestinationIata
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.navigation.isExploreMergedTab
import ru.cyvatix.ottoevents.InternetAvailabilityChangedEvent
import ru.cyvatix.ottoevents.search.SearchParamsChangedEvent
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
import ru.cyvatix.screen.results.stats.ServiceType
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.results.viewmodel.HotelsPromoViewModel
import ru.cyvatix.screen.results.viewmodel.TicketViewModel
import ru.cyvatix.screen.searching.SearchingStringBuilder
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

/**
 * Subclasses fix the concrete View type. The constructor only stores dependencies; two of them are
 * exposed below under shorter property names.
 */
abstract class BaseResultsPresenter<View : ResultsView>(
    val brandTicketBuyInfoFactory: BrandTicketBuyInfoFactory,
    val brandTicketRepository: BrandTicketRepository,
    buildInfo: AppBuildInfo,
    val cheaperRoutesProvider: CheaperRoutesSuggestionProvider,
    val eventBus: BusProvider,
    val filtersStatsInteractor: FiltersStatisticsInteractor,
    resultsInteractor: ResultsInteractor,
    val emergencyInformerStatisticsInteractor: EmergencyInformerStatisticsInteractor,
    val mediaBannerRepository: MediaBannerRepository,
    val performanceTracker: PerformanceTracker,
    val router: ResultsRouter,
    val searchDataRepository: SearchDataRepository,
    val searchParamsRepository: SearchParamsRepository,
    val statisticsTracker: StatisticsTracker,
    val directTicketsStatistics: ResultsDirectTicketsStatistics,
    val statsInteractor: ResultsStatisticsInteractor,
    val buyRepository: BuyRepository,
    val subscriptionManageDelegate: SubscriptionManageDelegate,
    val gateScriptsRepository: GateScriptsRepository,
    val devSettings: DevSettings,
    featureFlagsRepository: FeatureFlagsRepository,
    val searchingStringBuilder: SearchingStringBuilder,
    isDirectFilterEnabledInteractor: IsDirectFilterEnabledInteractor,
    val resetFiltersInteractor: ResetFiltersInteractor,
    val resetSortTypeInteractor: ResetSortTypeInteractor,
    val isPriceCalendarAvailableInteractor: IsPriceCalendarAvailableInteractor,
    val swapAirportFiltersInteractor: SwapAirportFiltersInteractor,
    val searchStartInteractor: SearchStartInteractor,
    val enableDirectFlightsFilterInteractor: EnableDirectFlightsFilterInteractor,
    val enableSightseeingFilterInteractor: EnableSightseeingFilterInteractor,
    val isAnyFilterEnabledInteractor: IsAnyFilterEnabledInteractor,
    val isDeviceOnlineInteractor: IsDeviceOnlineInteractor,
    val directFlightsDataInteractor: DirectFlightsDataInteractor,
    val getTicketInteractor: GetTicketInteractor,
    val getSelectedTicketInteractor: GetSelectedTicketInteractor,
    val ticketInfoStatesInteractor: TicketInfoStatesInteractor,
    val getHotelCitySearchParameters: GetHotelCitySearchParametersUseCase,
    val getLastStartedSearchSign: GetLastStartedSearchSignUseCase,
) : BasePresenter<View>() {

    // Alias for the results interactor; the expanded-direct-tickets state and result item lookups
    // all go through it.
    val interactor: ResultsInteractor = resultsInteractor
    val isDirectFilterEnabled: IsDirectFilterEnabledInteractor = isDirectFilterEnabledInteractor

    // Stays false until the first results view model reaches the view. While false,
    // startObserveViewModel asks the interactor not to scroll to top. Nothing in this class sets
    // it back to false.
    var hasCachedData = false
    // Held apart from the base disposables so a second metropolitan-area click can cancel the
    // pending swap first. detachView disposes it explicitly.
    var metropolisDisposable: Disposable? = null
    // Maps a list position to its pending ticket-shown timer. addNewTicketTimer keeps at most one
    // live timer per position. Disposed timers are not removed from the map.
    var ticketTimersDisposable = mutableMapOf<Int, Disposable>()
    // Starts empty, so contains() is false for every index. No ticket timer starts until the view
    // reports a range.
    var visibleItemsPositionsRange = IntRange.EMPTY

    // The flag is stored in the interactor rather than here; the getter and setter below both
    // delegate to it.
    val isDirectTicketsExpanded: Boolean
        get() = interactor.isDirectTicketsExpanded

    fun setDirectTicketsExpanded(value: Boolean) {
        interactor.isDirectTicketsExpanded = value
    }

    // The base attach must run first so that view is available to the calls below. The bus
    // registration enables the @Subscribe handlers, and updateData fills the title before any
    // results arrive.
    override fun attachView(view: View) {
        super.attachView(view)
        subscriptionManageDelegate.attachView(view)
        eventBus.register(this)
        eventBus.register(subscriptionManageDelegate)

        updateData()
        startObserveViewModel()

        if (shouldHidePriceCalendarButton()) view.hidePriceCalendarButton()
        view.setUpdateScriptsButtonVisibility(devSettings.debugWebViewScripts.get())
        view.setToolbarVisibility(isExploreMergedTab())

        // Added to the base disposables so this subscription is cancelled together with the others
        // the presenter owns.
        interactor.observeSearchFinishedStatisticsEvent()
            .subscribe()
            .addTo(disposables)
    }

    // Unregisters from the bus before anything else so no event handler can touch a detaching
    // view. The metropolis subscription and the ticket timers are not in disposables, so they must
    // be disposed here, before the base detach.
    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        eventBus.unregister(subscriptionManageDelegate)
        subscriptionManageDelegate.detachView()
        metropolisDisposable?.dispose()
        interruptAllTimers()
        super.detachView(retainInstance)
    }

    // Returns false when the caller should run its default back handling. Returns true after
    // consuming the press by opening the search form.
    fun onBackPressed(): Boolean {
        return if (isDefaultBack()) {
            false
        } else {
            router.openSearchForm(true)
            true
        }
    }

    // Default back applies in the merged explore tab or when a search form or bottom sheet is
    // already open; the == true comparisons count a null flag as false.
    fun isDefaultBack() = isExploreMergedTab() ||
        router.isSearchFormOpened == true ||
        router.isBottomSheetOpened == true

    // Scrolls to top (animated) when the list can still scroll; otherwise the reselect opens the
    // search form.
    fun onTabReselect(canScrollToTop: Boolean) {
        if (canScrollToTop) {
            view.scrollToTop(true)
        } else {
            router.openSearchForm(false)
        }
    }

    // Overrides must call super so that the direct-tickets block collapses and stored ticket info
    // states are cleared for each new search.
    @CallSuper
    open fun onNewSearch() {
        setDirectTicketsExpanded(false)
        ticketInfoStatesInteractor.clearState()
    }

    fun onSubscribeClicked() = subscriptionManageDelegate.onSubscribeClicked("searchbar")

    // In the merged explore tab the search form is reached by navigating back rather than by
    // opening it.
    fun onSearchFormClicked() {
        if (isExploreMergedTab()) router.back() else router.openSearchForm(false)
    }

    fun onOpenFiltersClicked() = openFilters()

    // doOnSubscribe callbacks run in declaration order, so the reset statistic is sent before
    // tracing starts. Tracing stops only on completion; an error leaves the FILTERS_RESET trace
    // open.
    fun onResetFiltersClicked() {
        resetFiltersInteractor
            .reset()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { statsInteractor.sendStatsFiltersResetEvent() }
            .doOnSubscribe { performanceTracker.startTracing(PerformanceMetric.FILTERS_RESET) }
            .doOnComplete { performanceTracker.stopTracing(PerformanceMetric.FILTERS_RESET) }
            .subscribe()
            .addTo(disposables)
    }

    // Sends the same filters-reset statistic as onResetFiltersClicked, with no performance
    // tracing.
    fun onResetSortTypeClicked() {
        resetSortTypeInteractor
            .reset()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { statsInteractor.sendStatsFiltersResetEvent() }
            .subscribe()
            .addTo(disposables)
    }

    //region Tips

    fun onCheaperDatesClicked() {
        // segments.first() throws when the list is empty, so search params must hold at least one
        // segment. A missing origin is passed on as "".
        val searchParams = searchParamsRepository.get()
        // The callback formats the chosen dates with ISO_DATE (yyyy-MM-dd), leaves the return date
        // null for one-way picks, then starts the search and navigates.
        router.showCheaperDatesSelectorFragment(
            searchParams.segments.first().origin ?: "",
            searchParams.getDestinationIata(),
            searchParams.tripClass
        ) { departure: LocalDate, return_: LocalDate? ->
            searchStartInteractor.start(
                departDate = departure.format(DateTimeFormatter.ISO_DATE),
                returnDate = return_?.format(DateTimeFormatter.ISO_DATE),
                source = SearchSource.NearestDatesCard
            )
            // Navigation happens right after start() returns; start's outcome is not awaited here.
            router.openSearchingScreen()
        }
    }

    fun onCheaperRouteClicked() {
        // Does nothing when the provider has no suggestion. Otherwise a new search on the
        // suggested route starts only after the dialog confirms.
        cheaperRoutesProvider.getSuggestion()?.let { suggestion ->
            with(suggestion.route) {
                router.showCheaperRouteConfirmDialog(origin, destination) {
                    searchStartInteractor.start(
                        origin = origin,
                        destination = destination,
                        source = SearchSource.CheaperRouteCard
                    )
                    router.openSearchingScreen()
                }
            }
        }
    }

    fun onDirectFlightDatesClicked() {
        // Does nothing until direct flights data is present. The flag argument is true only for a
        // simple search with exactly two segments, e.g. 2 segments of TYPE_SIMPLE_SEARCH gives
        // true, 3 segments gives false.
        directFlightsDataInteractor.data?.let { data ->
            val searchParams = searchParamsRepository.get()
            router.showSelectDirectFlightsDateFragment(
                searchParams.segments.first().origin ?: "",
                searchParams.getDestinationIata(),
                searchParams.segments.size == 2 && searchParams.type == SearchParams.TYPE_SIMPLE_SEARCH,
                data
            ) { departure: LocalDate, return_: LocalDate? ->
                searchStartInteractor.start(
                    departDate = departure.format(DateTimeFormatter.ISO_DATE),
                    returnDate = return_?.format(DateTimeFormatter.ISO_DATE),
                    isDirect = true,
                    source = SearchSource.DirectFlightsCard
                )
                router.openSearchingScreen()
            }
        }
    }

    // On success the filter statistics record that the direct filter came from the tip before
    // filtersApplied reports it. Errors are only logged.
    fun onDirectFlightsTipClicked() {
        enableDirectFlightsFilterInteractor
            .enable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    filtersStatsInteractor.apply {
                        statData.appliedFromDirectFlightsTip = true
                        filtersApplied()
                    }
                },
                { Timber.e(it) }
            )
            .addTo(disposables)
    }

    // The open statistic is sent first. Models with a URL open in the browser; models without one
    // open the details screen.
    fun onEmergencyInformerClicked(model: EmergencyInformerModel) {
        emergencyInformerStatisticsInteractor.sendEmergencyInformerOpened()
        val url = model.url
        if (url != null) {
            router.openBrowser(model.title, url)
        } else {
            router.openEmergencyInformerDetails(model)
        }
    }

    // Same flow as the direct flights tip, but the recorded source is the layover filter source
    // "flights-results".
    fun onSightseeingTicketsTipClicked() {
        enableSightseeingFilterInteractor
            .enable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    filtersStatsInteractor.apply {
                        statData.sightseeingLayoverFilterSource = "flights-results"
                        filtersApplied()
                    }
                },
                { Timber.e(it) }
            )
            .addTo(disposables)
    }

    //endregion Tips

    fun onMediaBannerClicked() {
        // Click tracking, the ad click statistic and the URL opening all use the results
        // placement, so the URL comes from the same advertisement that was clicked.
        mediaBannerRepository.trackClick(FlightsAdvertisementPlacement.ResultsPlacement)
        statsInteractor.sendAdClick()
        openMediaBannerUrl()
    }

    fun onMediaBannerImpression() {
        mediaBannerRepository.trackImpression(FlightsAdvertisementPlacement.ResultsPlacement)
        statisticsTracker.trackEvent(StatisticsEvent.AdView)
    }

    // Buy info is set before anything else, and both statistics are sent regardless of navigation.
    // The browser opens only if search data exists and contains a gate matching the
    // advertisement's gate id.
    fun onAdvertTicketClicked() {
        buyRepository.setBuyInfo(brandTicketBuyInfoFactory.create())
        statsInteractor.sendAdClick()
        brandTicketRepository.trackClick()
        statsInteractor.saveBoughtTicketStatsParams()
        val gateData = searchDataRepository.searchData?.getGateById(brandTicketRepository.advertisement?.params?.gateId)
        if (gateData != null) router.openInternalPurchaseBrowser(gateData.label)
    }

    fun onAdvertTicketShown() {
        statsInteractor.sendAdView()
        brandTicketRepository.trackImpression()
    }

    fun onDirectTicketsShown() {
        directTicketsStatistics.sendScheduleWidgetShow(ServiceType.SERP)
    }

    fun onEmergencyInformerShown() {
        emergencyInformerStatisticsInteractor.sendEmergencyInformerShown()
    }

    // Equal ranges are ignored. A new range disposes the timers of positions that left it, e.g.
    // moving from 0..5 to 3..8 cancels the timers at 0, 1 and 2.
    fun onVisibleItemsRangeChanged(newRange: IntRange) {
        if (visibleItemsPositionsRange != newRange) {
            visibleItemsPositionsRange = newRange
            interruptTimersOnInvisibleItems(newRange)
        }
    }

    fun onTicketShown(item: TicketViewModel, position: Int) {
        // Returns silently if the ticket sign no longer resolves to a ticket.
        val ticket = getTicketInteractor.getBySign(item.ticket.ticketSign) ?: return
        // The statistic is requested only after SHOW_EVENT_DELAY_IN_SECONDS (1 s) and only if the
        // timer isn't disposed first by a range change, a repeat show at the same position or
        // detach. observeOn(io) runs the statistics call off the main thread.
        Completable.timer(SHOW_EVENT_DELAY_IN_SECONDS, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeBy {
                statsInteractor.sendTicketShowedEventIfNeed(ticket, TicketOpenSource.Results(position))
            }
            .run { addNewTicketTimer(position, this) }
    }

    // The toggle is applied before the update request so the rebuilt view model reflects it. The
    // statistic then matches the new state: expanded sends show-more, collapsed sends hide.
    fun onDirectTicketsExpandButtonClicked() {
        setDirectTicketsExpanded(!isDirectTicketsExpanded)
        interactor.requestResultViewModelUpdate(false, false)

        if (isDirectTicketsExpanded) {
            directTicketsStatistics.sendScheduleWidgetShowMoreClick(ServiceType.SERP)
        } else {
            directTicketsStatistics.sendScheduleWidgetHideClick(ServiceType.SERP)
        }
    }

    fun onDirectTicketsItemClicked(ticketSign: String, position: Int, isException: Boolean) {
        // Nothing happens for an unknown sign. isException only chooses which open-source type
        // records the position.
        getTicketInteractor.getBySign(ticketSign)?.let { ticket ->
            directTicketsStatistics.sendScheduleWidgetAirlineClick(position, ticketSign, ticket.validatingCarrier, ServiceType.SERP)
            router.showTicket(
                ticketSign = ticketSign,
                searchSign = getLastStartedSearchSign() ?: SearchSign("Legacy search sign"),
                ticketOpenSource = if (isException) {
                    TicketOpenSource.ResultsDirectScheduleException(position)
                } else {
                    TicketOpenSource.ResultsDirectSchedule(position)
                }
            )
            // Tracing starts after the navigation request; the TICKET_OPEN trace is expected to be
            // stopped elsewhere.
            performanceTracker.startTracing(PerformanceMetric.TICKET_OPEN)
        }
    }

    fun onDirectTicketsScheduleLayoverItemClicked(ticketSign: String, position: Int) {
        // Searches the current result items for the ticket view model with this sign; a null item
        // or position logs an error instead of scrolling.
        val item = interactor.findItem {
            it is TicketViewModel && it.ticket.ticketSign == ticketSign
        }
        val ticketPosition = item?.let { interactor.positionOf(it) }
        if (ticketPosition != null) {
            view.scrollToPosition(ticketPosition, true)
        } else {
            Timber.e("Can't find ticket $ticketSign")
        }
        // Sent whether or not the ticket was found in the list.
        directTicketsStatistics.sendScheduleWidgetLayoverExceptionClick(position, ServiceType.SERP)
    }

    fun onResultTicketClicked(ticketSign: String, selectedTicketPosition: Int) {
        // Unknown signs are ignored; the clicked list position is recorded as the open source.
        getTicketInteractor.getBySign(ticketSign)?.let { ticket ->
            router.showTicket(
                ticketSign = ticket.sign,
                searchSign = getLastStartedSearchSign() ?: SearchSign("Legacy search sign"),
                ticketOpenSource = TicketOpenSource.Results(selectedTicketPosition)
            )
            performanceTracker.startTracing(PerformanceMetric.TICKET_OPEN)
        }
    }

    fun onSapsanTicketClicked(ticketSign: String, position: Int) {
        router.showSapsanTrainTickets(ticketSign, getLastStartedSearchSign() ?: SearchSign("Legacy search sign"), position)
    }

    // Returns false when no ticket is selected, so the caller knows nothing was opened. The open
    // source uses position 0, and the ticket is marked opened only after navigation is requested.
    fun openSelectedTicket(): Boolean {
        val ticket = getSelectedTicketInteractor.getTicket() ?: return false
        router.showTicket(
            ticketSign = ticket.sign,
            searchSign = getLastStartedSearchSign() ?: SearchSign("Legacy search sign"),
            ticketOpenSource = TicketOpenSource.Results(0)
        )
        interactor.markSelectedTicketAsOpened()
        return true
    }

    fun onHotelsPromoClicked(item: HotelsPromoViewModel) {
        // The item shows loading before the request. Both completion and error clear it, so the
        // spinner can't stay on.
        item.loadingObservable.accept(true)

        val parameters = getHotelCitySearchParameters()
        // Hotel city and dates come from the use case, but the passenger count comes from the
        // current flight search params.
        router.openHotelsTabWithSearch(
            iata = parameters.cityIata,
            checkIn = parameters.checkIn,
            checkOut = parameters.checkOut,
            passengers = searchParamsRepository.get().passengers
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    item.loadingObservable.accept(false)
                    view.showHotelsSearchStartError()
                    Timber.e(it)
                },
                onComplete = {
                    item.loadingObservable.accept(false)
                }
            )
            .addTo(disposables)
    }

    fun onShowPriceChartClicked() {
        // Passes the current state of the direct filter so the chart matches what the list shows.
        showPriceChart(isDirectFilterEnabled())
    }

    fun onMetropolitanAreaClicked() {
        // Cancels any swap still in flight so two rapid clicks can't both update the subscription
        // state.
        metropolisDisposable?.dispose()
        metropolisDisposable = swapAirportFiltersInteractor
            .swap()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subscriptionManageDelegate.updateDirectionSubscriptionState(false) },
                { Timber.e(it) }
            )
    }

    fun onSoftFiltersChangeDateClicked() {
        showPriceChart(isDirectFilterEnabled())
    }

    fun onSoftFiltersChangeFiltersClicked() {
        router.openFilters()
    }

    fun onUpdateScriptsClicked() {
        gateScriptsRepository.startUpdateGateScripts()
    }

    @Subscribe
    fun onUpdateSearchParamsEvent(event: SearchParamsChangedEvent) {
        updateData()
    }

    @Subscribe
    fun onInternetAvailabilityChangedEvent(event: InternetAvailabilityChangedEvent) {
        // Passes true as the second argument, whereas checkInternetAvaliability passes false.
        view.showNoInternetAvailableView(event.internetAvailable, true)
    }

    // filterKeys builds a new map, so the loop never mutates ticketTimersDisposable. Example:
    // timers at 2, 5 and 9 with range 4..8 dispose 2 and 9, keep 5.
    fun interruptTimersOnInvisibleItems(visibleItemsPositions: IntRange) {
        ticketTimersDisposable
            .filterKeys { key -> !visibleItemsPositions.contains(key) }
            .values
            .forEach { disposable -> disposable.dispose() }
    }

    fun updateData() {
        // The merged explore tab shows built strings in a toolbar; otherwise the view gets raw
        // title parts from the search params.
        if (isExploreMergedTab()) {
            // zip emits only after both string builders succeed. An error in either leaves the
            // toolbar unchanged.
            Singles.zip(
                searchingStringBuilder.buildOriginDestinationString(),
                searchingStringBuilder.buildDatesPassengersString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { (originDestination, datesPassengers) ->
                    view.setToolbarTitle(originDestination)
                    view.setToolbarSubtitle(datesPassengers)
                }
                .addTo(disposables)
        } else {
            val searchParams = searchParamsRepository.get()
            // Only open-jaw searches are flagged as complex in the title.
            val isComplexSearch = searchParams.type == SearchParams.TYPE_OPEN_JAW_SEARCH
            // The return date is the last segment's date when there is more than one segment. With
            // 2 segments it is the second date; with 1 segment it is null.
            val returnDate = if (searchParams.segments.size > 1) searchParams.segments.last().date
            else null
            view.setTitleData(
                searchParams.segments.first().origin ?: "",
                searchParams.getDestinationIata(),
                isComplexSearch,
                searchParams.segments.first().date,
                returnDate
            )
        }
    }

    fun checkInternetAvaliability() {
        // Second argument false, unlike the bus handler, which passes true.
        view.showNoInternetAvailableView(isDeviceOnlineInteractor.isOnline(), false)
    }

    // The clear-filters view takes priority over the clear-sort view. When neither view model
    // exists, the filter view is hidden.
    fun checkFilterState() {
        val clearViewModel = interactor.clearFiltersViewModel
        val clearSortViewModel = interactor.getCustomSortTypeViewModel()

        if (clearViewModel != null) {
            view.showClearFilterView(clearViewModel)
        } else if (clearSortViewModel != null) {
            view.showClearSortView(clearSortViewModel)
        } else {
            view.hideClearFilterView()
        }
    }

    fun checkMetropolyResults() {
        // The interactor decides whether the no-results dialog for a metropolitan area is due; the
        // router only shows it.
        if (interactor.shouldShowNoMetropolyResultsDialog()) {
            router.showNoMetropolyResultsDialog()
        }
    }

    fun startObserveViewModel() {
        // Before any view model has arrived, the interactor is told not to scroll to top on the
        // first emission.
        if (!hasCachedData) {
            interactor.dontScrollToTop()
        }
        // The update is requested before subscribing. Building happens on io and rendering on the
        // main thread.
        interactor.requestResultViewModelUpdate(false, false)
        interactor
            .observeResultsViewModel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel ->
                    sendStatisticsEvents(viewModel.items)
                    view.setResultItems(viewModel.items, viewModel.animate)
                    view.setTicketsCount(viewModel.ticketsCount)
                    view.setClearFiltersButtonEnabled(isAnyFilterEnabledInteractor.isEnabled())
                    if (viewModel.scrollToTop) {
                        view.scrollToTop(false)
                    }
                    // Set on every emission, so only the first one changes it. The clear-filter
                    // and clear-sort views are re-evaluated each time.
                    hasCachedData = true
                    checkFilterState()
                },
                { Timber.e(it) }
            )
            .addTo(disposables)
    }

    fun openMediaBannerUrl() {
        // A missing advertisement or params opens nothing.
        val advertisement: TypedAdvertisement<MediaBannerParams>? =
            mediaBannerRepository.getAdvertisement(FlightsAdvertisementPlacement.ResultsPlacement)
        advertisement?.params?.let { params ->
            when (params.openIn) {
                MediaBannerParams.OpenIn.IN_APP_BROWSER, MediaBannerParams.OpenIn.CUSTOM_BROWSER -> router.openBrowser(params.clickUrl)
                MediaBannerParams.OpenIn.SYSTEM_BROWSER -> router.openExternalBrowser(params.clickUrl)
                else -> Unit
            }
        }
    }

    fun openFilters() {
        router.openFilters()
    }

    fun showPriceChart(isDirect: Boolean) {
        with(searchParamsRepository.get()) {
            // Checks run in order: open-jaw search first, then any trip class other than "Y". Each
            // shows its own error dialog, and only when both pass is the chart opened.
            when {
                type == SearchParams.TYPE_OPEN_JAW_SEARCH ->
                    router.showErrorDialog(R.string.toast_price_calendar_unavailable_complex_search)
                tripClass != "Y" ->
                    router.showErrorDialog(R.string.toast_price_calendar_unavailable_business)
                else ->
                    router.showPriceChart(isDirect)
            }
        }
    }

    // The price calendar button is hidden whenever the interactor reports the calendar
    // unavailable.
    fun shouldHidePriceCalendarButton() = !isPriceCalendarAvailableInteractor.isAvailable()

    fun sendStatisticsEvents(items: List<ResultItem>) {
        // Indexes are adapter positions. Only ticket view models inside the visible range get a
        // timer, e.g. range 0..3 with a ticket at index 5 starts nothing.
        items.forEachIndexed { index, item ->
            if (item is TicketViewModel && visibleItemsPositionsRange.contains(index)) {
                onTicketShown(item, index)
            }
        }
    }

    fun addNewTicketTimer(position: Int, newTimer: Disposable) {
        // Disposing the previous timer at the same position restarts the one-second wait, so a
        // re-shown position yields at most one pending request.
        ticketTimersDisposable[position]?.dispose()
        ticketTimersDisposable[position] = newTimer
    }

    fun interruptAllTimers() {
        // Disposes every timer but keeps the map entries; a later addNewTicketTimer replaces them.
        ticketTimersDisposable.values.forEach { it.dispose() }
    }

    private companion object {
        /**
         * Delay in seconds a ticket must stay visible before its shown statistic is requested.
         */
        const val SHOW_EVENT_DELAY_IN_SECONDS = 1L
    }

}
