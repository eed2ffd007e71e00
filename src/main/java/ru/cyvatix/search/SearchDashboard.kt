/*
 * Gives callers one search API that, for most calls, picks between the newer engine use cases and
 * the legacy SearchManager by checking isSearchV2Enabled() each time. In the newer mode, status
 * reads and observation work off the sign of the last started search, so startSearch has to run
 * before observeSearchStatus. Engine statuses and errors are converted into the legacy
 * SearchStatus types, and legacy SearchSource values into engine Source values. In legacy mode
 * calls go to SearchManager and startSearch returns no sign, while isFirstResultsDisplay and
 * results-type changes always go to SearchManager.
 */
package ru.cyvatix.search

import cyvatix.flights.search.engine.SearchError
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.model.request.Source
import cyvatix.flights.search.engine.usecase.interaction.CancelAllSearchesUseCase
import cyvatix.flights.search.engine.usecase.interaction.CancelSearchUseCase
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase
import cyvatix.flights.search.engine.usecase.interaction.RecycleAllSearchesUseCase
import cyvatix.flights.search.engine.usecase.interaction.RecycleSearchUseCase
import cyvatix.flights.search.engine.usecase.interaction.StartSearchUseCase
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase
import cyvatix.flights.search.legacymigrationutils.toV2

import io.reactivex.Observable

import ru.cyvatix.abtests.SearchResultsType
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.statistics.data.ExpectedMinPriceData

/** Dashboard which aggregates search sdk manager and use cases to provide convenient api for clients */
class SearchDashboard(
    internal val searchManager: SearchManager,
    internal val cancelAllSearchesUseCase: CancelAllSearchesUseCase,
    internal val startSearch: StartSearchUseCase,
    cancelSearch: CancelSearchUseCase,
    internal val observeSearchStatus: ObserveSearchStatusUseCase,
    internal val getSearchStatus: GetSearchStatusUseCase,
    recycleSearch: RecycleSearchUseCase,
    internal val recycleAllSearchesUseCase: RecycleAllSearchesUseCase,
    internal val getLastStartedSearchSign: GetLastStartedSearchSignUseCase
) {
    /** The last started search sign or `null` */
    val currentSearchSign: SearchSign?
        get() = getLastStartedSearchSign()

    /** The get search status. */
    val searchStatus: SearchStatus
        get() = if (isSearchV2Enabled()) currentSearchSign?.let {
            // getSearchStatus may give null for the sign; that case and a missing sign both fall
            // back to SearchStatus.Idle.
            it.let(getSearchStatus::invoke)?.mapToV1()
        } ?: SearchStatus.Idle else searchManager.searchStatus

    /** The get search config. */
    val searchConfig: SearchConfig?
        get() = if (isSearchV2Enabled()) null else searchManager.searchConfig

    /** Flag to keep track of whether search results are displayed for the first time */
    var isFirstResultsDisplay: Boolean
        get() = searchManager.isFirstResultsDisplay
        set(value) {
            searchManager.isFirstResultsDisplay = value
        }

    /**
     * Start search params.
     *
     * @param params        The params.
     * @param source        The source.
     * @param expectedPrice The price info.
     * @param searchConfig  The searchConfig.
     * @return The search sign.
     */
    fun startSearch(
        params: SearchParams,
        source: SearchSource,
        expectedPrice: ExpectedMinPriceData? = null,
        searchConfig: SearchConfig? = null,
        isDirect: Boolean = false,
    ): String? {
        // In the newer mode this SearchStartParams call resolves to the startSearch use case
        // property, not to this method. The engine gets empty bus sub-ids, reasons and page types,
        // and expectedPrice, searchConfig and isDirect are only passed on in legacy mode.
        val sign = if (isSearchV2Enabled()) {
            startSearch(
                SearchStartParams(
                    searchParams = params.toV2(),
                    source = source.mapToV2(),
                    busSubIds = emptySet(),
                    reasons = emptySet(),
                    pageTypes = emptySet(),
                )
            )
        } else {
            searchManager.prepareAndStartSearch(params, source, expectedPrice, searchConfig, isDirect)
            null
        }
        // The sign is the one the engine's start call returned, so a legacy search gives null.
        return sign?.origin
    }

    /**
     * The newer mode cancels through the engine use case; legacy mode stops the SearchManager
     * search.
     */
    fun cancelAllSearches() {
        if (isSearchV2Enabled()) {
            cancelAllSearchesUseCase()
        } else {
            searchManager.stopSearch()
        }
    }

    /**
     * Only the newer mode has anything to recycle, so in legacy mode the call has no effect.
     */
    fun recycleAllSearches() {
        if (isSearchV2Enabled()) {
            recycleAllSearchesUseCase()
        }
        // nothing to do
    }

    /**
     * The sign is read once, when this is called. With no started search in the newer mode,
     * error() throws IllegalStateException right away instead of returning a stream.
     */
    fun observeSearchStatus(): Observable<SearchStatus> =
        if (isSearchV2Enabled()) {
            currentSearchSign?.let {
                observeSearchStatus(it).map { searchStatus ->
                    searchStatus.mapToV1()
                }
            } ?: error("Firstly, you should start search")
        } else searchManager.observeSearchStatus()

    /**
     * Goes to SearchManager in both modes.
     */
    fun observeSearchResultsTypeChanges(): Observable<SearchResultsType.SearchResultsTypeState> =
        searchManager.observeSearchResultsTypeChanges()

    /**
     * All three start-phase statuses map to a plain Searching. ResultReceived and Finished carry
     * SearchTicketsInfo(0, 0), so the converted statuses hold zero counts.
     */
    private fun cyvatix.flights.search.engine.SearchStatus.mapToV1(): SearchStatus = when (this) {
        is cyvatix.flights.search.engine.SearchStatus.Created -> SearchStatus.Searching()
        is cyvatix.flights.search.engine.SearchStatus.LocallyStarted -> SearchStatus.Searching()
        is cyvatix.flights.search.engine.SearchStatus.RemotelyStarted -> SearchStatus.Searching()
        is cyvatix.flights.search.engine.SearchStatus.ResultReceived -> SearchStatus.Searching(
            SearchTicketsInfo(
                0,
                0
            )
        )
        is cyvatix.flights.search.engine.SearchStatus.Finished -> SearchStatus.Finished(
            SearchTicketsInfo(
                0,
                0
            )
        )
        is cyvatix.flights.search.engine.SearchStatus.Cancelled -> SearchStatus.Cancelled
        is cyvatix.flights.search.engine.SearchStatus.Error -> error.mapToV1()
    }

    /**
     * The when has no else branch, so every SearchError subtype needs a code here. Some codes are
     * shared: DeltaChillingError and ProcessingError both give 43, and UserBannedError and
     * UnknownError both give 45.
     */
    private fun SearchError.mapToV1(): SearchStatus.Error {
        val code = when (this) {
            is SearchError.ServerError.SearchTimeoutError -> 46
            is SearchError.ServerError.DeltaChillingError -> 43
            is SearchError.ServerError.InvalidSearchParamsError -> 44
            is SearchError.ServerError.UserBannedError -> 45
            is SearchError.ProcessingError -> 43
            is SearchError.ConnectionError -> 35
            is SearchError.UnknownError -> 45
        }
        // The engine error's cause is kept as the cause of the legacy error.
        return SearchStatus.Error(code, cause)
    }

    /**
     * Several legacy sources collapse onto one engine value. Multicity and both settings sources
     * become SEARCH_FORM, while Vsepoka, Weekend, Events, Eurotrip and Widget all become WIDGET.
     * AnywhereAllPrices is matched by type and maps to SUBSCRIPTIONS.
     */
    private fun SearchSource.mapToV2(): Source = when (this) {
        SearchSource.SearchForm -> Source.SEARCH_FORM
        SearchSource.PriceMap -> Source.PRICE_MAP
        is SearchSource.AnywhereAllPrices -> Source.SUBSCRIPTIONS
        SearchSource.Promo -> Source.PROMO
        SearchSource.Multicity -> Source.SEARCH_FORM
        SearchSource.Vsepoka -> Source.WIDGET
        SearchSource.Weekend -> Source.WIDGET
        SearchSource.Events -> Source.WIDGET
        SearchSource.Eurotrip -> Source.WIDGET
        SearchSource.Subscriptions -> Source.SUBSCRIPTIONS
        SearchSource.History -> Source.HISTORY
        SearchSource.Widget -> Source.WIDGET
        SearchSource.PriceCalendar -> Source.PRICE_CALENDAR
        SearchSource.URL -> Source.ALERT
        SearchSource.DirectFlightsCard -> Source.DIRECT_FLIGHTS_CARD
        SearchSource.CheaperRouteCard -> Source.CHEAPER_ROUTE_CARD
        SearchSource.NearestDatesCard -> Source.NEAREST_DATES_CARD
        SearchSource.Shortcut -> Source.SHORTCUT
        SearchSource.SettingsCurrency -> Source.SEARCH_FORM
        SearchSource.SettingsRegion -> Source.SEARCH_FORM
    }
}
