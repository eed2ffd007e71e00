/*
 * Drives the flight search results screen as a wish/reduce state machine. Every Wish passes
 * through reduce, which returns a new immutable State and may start work that sends further wishes
 * or side effects. StartSearch creates the search through the affiliate API, then publishes the
 * cities, the results URL and the search id, schedules an alarm for when the results go stale, and
 * emits OpenResults. Ticket polling is started only by ApplySavedFilter. It repeats every 3
 * seconds until a response is over, feeding items, filter boundaries and direct-flight blocks into
 * State. Flows launched in init keep the favorite flag and the per-person price display in sync.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.AffiliateRequestFactory
import com.welvono.sdk.flights.ui.builders.SearchResultItemsBuilder
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.favorites.FavoritesManager
import app.flights.search.buildFiltersRequest
import app.flights.ticketcard.FlightTicketItem
import app.flights.ticketcard.SearchResultsLastItem as SearchResultsFooterItem
import app.flights.ticketcard.StraightFlightCheapestItem
import app.flights.ticketcard.StraightFlightItem
import app.flights.ticketcard.TicketCardSkeletonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.NetworkError
import com.welvono.sdk.internal.ui.views.items.ErrorItem
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem as ZeroDataItem
import flights.api.SearchAffiliateApi
import flights.api.TicketSearchApi
import com.welvono.sdk.flights.utils.SearchResultsSorting
import app.flights.ticketcard.FlightsTitleItem
import app.flights.ticketcard.SearchResultsLastItem
import app.flights.ticketcard.ShowAllFlightsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The context is held for the lifetime of the view model; it is used to build the alarm intent, to
 * get AlarmManager and to look up theme colors.
 */
@SuppressLint("StaticFieldLeak")
internal class SearchResultViewModel(
    private val context: Context,
    private val analytics: Analytics,
    private val commonPrefs: CommonPreferences,
    private val searchAffiliateRequestBuilder: AffiliateRequestFactory,
    private val searchAffiliateUseCase: SearchAffiliateApi,
    private val searchResultsUseCase: TicketSearchApi,
    private val favoritesManager: FavoritesManager,
    private val searchResultItemBuilder: SearchResultItemsBuilder,
    private val flightsPreferences: FlightsPreferences,
    private val hotelsPrefs: HotelsPrefs,
) : BaseViewModel<SearchResultViewModel.Wish, SearchResultViewModel.State, SearchResultViewModel.SideEffect>() {

    /**
     * The state starts with a default TicketsInfo, so the favorite check in init first runs
     * against that value, before any search.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State(TicketsInfo()))

    /**
     * Collects the update-results preference; each accepted StartSearch cancels and replaces it,
     * so only one such listener runs.
     */
    private var popUpJob: Job? = null

    /**
     * The current polling coroutine. search cancels it before launching, so applying a new filter
     * or sort stops the previous poll chain. When polling calls search from inside this job, the
     * cancel hits the running coroutine itself, which has no further work after the call, so only
     * the new job continues.
     */
    private var searchJob: Job? = null

    /**
     * After the first accepted StartSearch, this flag turns a StartSearch with isForce false into
     * a no-op.
     */
    private var hasSearched = false

    /** True once the search-create request has answered, successfully or not. */
    val affiliateSearchState = MutableStateFlow(false)

    private fun onAffiliateSearchFinished(state: MutableStateFlow<Boolean>) {
        state.value = true
    }

    /** The list items from position [index] on, as currently shown. */
    internal fun buildItems(index: Int): List<Item> = state.value.items.drop(index)

    /**
     * Both collectors are launched before Start is sent, and Start schedules the delayed hint.
     */
    init {
        // Only a change of ticketsInfo or of the favorites list re-checks the favorite status.
        // Without distinctUntilChangedBy, the state change made by SetFavorite would feed back
        // into this chain and send SetFavorite again.
        state.distinctUntilChangedBy { it.ticketsInfo }
            .combine(favoritesManager.getFavorites()) { state, favorites -> state.ticketsInfo to favorites }
            .map { (ticketsInfo, favorites) -> favorites.contains(ticketsInfo) }
            .onEach { sendWish(Wish.SetFavorite(it)) }
            .launchIn(viewModelScope)

        // Each value of the price-display preference rebuilds the current items and sends them
        // again, with isOver taken from the last result. Before any result exists, isOver is
        // false, so this also sets loading to true, and an empty list keeps the items already
        // shown.
        commonPrefs.flightDisplayPriceFlow
            .map { buildPriceDisplayItems(it) }
            .onEach { items ->
                intentions.trySend(Wish.SetItems(items, state.value.searchResult?.isOver == true))
                // Nothing in this class sets this flag back to false.
                intentions.trySend(Wish.SetPriceDisplayChanged(true))
            }
            .launchIn(viewModelScope)

        sendWish(Wish.Start)
    }

    /**
     * Builds the next state from the current one. Start, TrackSearch and ShowPopUp only trigger
     * work and return oldState unchanged.
     */
    override fun reduce(wish: Wish): State {
        val oldState = state.value

        return when (wish) {
            is Wish.Start -> {
                // The hint side effect fires POP_UP_DELAY_MS (5 s) after Start, whatever the state
                // of the search.
                viewModelScope.launch {
                    delay(POP_UP_DELAY_MS)
                    sideEffectChannel.trySend(SideEffect.ShowDelayedHint)
                }
                return oldState
            }

            is Wish.SetFavorite -> oldState.copy(isFavorite = wish.isFavorite)
            is Wish.ShowItems -> {
                val items = oldState.items.toMutableList()
                // Direct-flight items are removed and rebuilt at the top on every call, so
                // toggling between the short and the full list never duplicates them.
                items.removeAll { it is StraightFlightItem || it is StraightFlightCheapestItem }
                items.addAll(
                    0,
                    searchResultItemBuilder.buildItems(
                        oldState.straightFlightsItems,
                        oldState.showingAllStraightFlightsItems
                    )
                )
                oldState.copy(items = items)
            }

            is Wish.StartSearch -> {
                // Example: a StartSearch with isForce false runs the first time and sets
                // hasSearched; a second one with isForce false returns oldState untouched.
                if (wish.isForce || !hasSearched) {
                    hasSearched = true
                    // The stale flag is cleared, and the outdated trigger time is pushed to
                    // Long.MAX_VALUE until scheduleAlarm stores the real time after the affiliate
                    // response.
                    flightsPreferences.setUpdateSearchResults(false)
                    flightsPreferences.setResultsOutdatedTriggerTime(Long.MAX_VALUE)
                    startPopUpListener()
                    wish.run {
                        // Hotel dates are stored only when isSkipDateSave is false, and
                        // initialSearch receives the same flag to decide whether to save the last
                        // searched dates.
                        if (!isSkipDateSave) storeDates(ticketsInfo)
                        initialSearch(ticketsInfo, isSkipDateSave)

                        // Five skeleton cards stand in while loading. The two flags are set again
                        // here so that the first poll response of this search records the initial
                        // price mode and the filter boundaries.
                        oldState.copy(
                            loading = true,
                            items = (1..5).map { TicketCardSkeletonItem() },
                            ticketsInfo = ticketsInfo,
                            wasScrolled = false,
                            needToUpdateInitialPricePerPerson = true,
                            updateCache = true,
                            resultsOutdated = false,
                        )
                    }
                } else {
                    oldState
                }
            }

            is Wish.SearchCompleted -> oldState.copy(updateCache = false)
            is Wish.TrackSearch -> {
                trackSearch(
                    ticketsInfo = oldState.ticketsInfo,
                    isFavorite = oldState.isFavorite,
                )

                return oldState
            }

            is Wish.SetItems -> {
                // An empty list means one of two things. If the search is over with no tickets,
                // the zero-data placeholder is shown. If the poll is unfinished, the current
                // items, for example the skeletons, are kept. loading follows !isOver.
                oldState.copy(
                    items = wish.items.ifEmpty {
                        if (wish.isOver) {
                            listOf(
                                ZeroDataItem(
                                    R.drawable.ta_img_zero_data_flight,
                                    R.string.ta_search_results_zero_data_title,
                                    R.string.ta_search_results_zero_data_subtitle
                                )
                            )
                        } else {
                            oldState.items
                        }
                    },
                    loading = !wish.isOver
                )
            }

            is Wish.ShowSearchUrl -> oldState.copy(
                resultsUrl = wish.resultsUrl,
                url = wish.url,
                searchId = wish.searchId,
            )

            is Wish.ExpandStraightFlights -> oldState.copy(straightFlightsItems = wish.items)

            // Only the flag is flipped here; the visible list changes only when ShowItems rebuilds
            // the items using it.
            SearchResultViewModel.Wish.ToggleStraightFlights -> {
                oldState.copy(showingAllStraightFlightsItems = !oldState.showingAllStraightFlightsItems)
            }

            is Wish.ApplySavedFilter -> {
                // Uses the url and searchId stored by ShowSearchUrl, so it depends on the
                // affiliate search having succeeded first; until then, both hold their defaults.
                search(
                    url = oldState.url,
                    searchId = oldState.searchId,
                    order = wish.sorting.sortId,
                    filter = buildFiltersRequest(
                        wish.savedFilter,
                        oldState.ticketsInfo.dates,
                        oldState.searchResult?.filterBoundaries
                    )
                )
                oldState.copy(
                    loading = true,
                    items = (1..5).map { TicketCardSkeletonItem() },
                    wasScrolled = false,
                )
            }

            is Wish.ApplyFilterBoundaries -> oldState.copy(filterBoundaries = wish.filterBoundaries)

            is Wish.SetInitialPrice -> {
                oldState.copy(
                    initialPricePerPerson = wish.initialPrice,
                    needToUpdateInitialPricePerPerson = false,
                )
            }

            is Wish.SearchFailed -> {
                // The whole list is replaced by one error item. lastUpdateTimestamp is reset to 0,
                // so the next ticket request sends 0 instead of the last server timestamp.
                oldState.copy(
                    loading = false,
                    items = listOf(ErrorItem(wish.exc, context.getColorFromAttr(R.attr.ta_surfaceSecondary))),
                    lastUpdateTimestamp = 0L,
                )
            }

            is Wish.SearchFinished -> {
                val items = oldState.items.toMutableList()
                // No footer below the zero-data placeholder
                if (items.lastOrNull() is ZeroDataItem) return oldState
                // Any existing footer is removed before one is added. When tickets exist,
                // SearchFinished is sent twice, by processSearchResults and by the final poll, and
                // still leaves a single footer.
                items.removeAll { it is SearchResultsFooterItem }
                items.add(SearchResultsFooterItem())
                oldState.copy(items = items)
            }

            is Wish.SearchResultReceived -> oldState.copy(searchResult = wish.searchResult)
            is Wish.SetFiltersShowing -> oldState.copy(filtersShowing = wish.isFiltersShowing)
            is Wish.SetLastUpdate -> oldState.copy(lastUpdateTimestamp = wish.lastUpdateTimestamp)
            is Wish.SetResultsOutdated -> oldState.copy(resultsOutdated = wish.isResultsOutdated)
            is Wish.SetTicketShowing -> oldState.copy(ticketShowing = wish.isTicketShowing)
            is Wish.ShowCities -> oldState.copy(cities = wish.cities)
            is Wish.ShowPopUp -> {
                // ShowPopUp is answered with the OpenFilters side effect; the state is left
                // unchanged.
                sideEffectChannel.trySend(SideEffect.OpenFilters)
                oldState
            }

            is Wish.SetPriceDisplayChanged -> oldState.copy(priceDisplayChanged = wish.priceDisplayChanged)
            is Wish.SetWasScrolled -> oldState.copy(wasScrolled = wish.wasScrolled)

        }
    }

    /**
     * Maps the current list, setting showPricePerPerson to true only when the preference equals
     * the SINGLE flag. For FlightTicketItem, the return leg is updated only when it is present.
     * Other item types pass through unchanged.
     */
    private fun buildPriceDisplayItems(
        priceDisplay: Int
    ): List<Item> = state.value.items.map {
        when (it) {
            is FlightTicketItem -> {
                val depart = it.depart.copy(
                    showPricePerPerson = priceDisplay == FlightPriceDisplay.SINGLE.flag
                )
                val arrive = it.arrive?.copy(
                    showPricePerPerson = priceDisplay == FlightPriceDisplay.SINGLE.flag
                )
                return@map it.copy(
                    depart = depart,
                    arrive = arrive,
                )
            }

            is StraightFlightItem -> it.copy(
                straightFlightsInfo = it.straightFlightsInfo.copy(
                    showPricePerPerson = priceDisplay == FlightPriceDisplay.SINGLE.flag
                )
            )

            is StraightFlightCheapestItem -> it.copy(
                showPricePerPerson = priceDisplay == FlightPriceDisplay.SINGLE.flag
            )

            else -> it
        }
    }

    private fun initialSearch(ticketsInfo: TicketsInfo, isSkipDateSave: Boolean) {
        // The request is built before the coroutine starts, from the ticketsInfo that the
        // StartSearch carried.
        val request = searchAffiliateRequestBuilder.createAffiliateRequest(ticketsInfo)
        if (!isSkipDateSave) {
            flightsPreferences.setLastSearchedFlightDates(ticketsInfo.dates)
        }

        viewModelScope.launch {
            searchAffiliateUseCase.searchAffiliate(request).onSuccess { response ->
                onAffiliateSearchFinished(affiliateSearchState)
                // Each city is looked up by cityCode, falling back to iata, among the response
                // cities. first needs a matching key to be present.
                val toIata = ticketsInfo.to?.cityCode ?: ticketsInfo.to?.iata
                val fromIata = ticketsInfo.from?.cityCode ?: ticketsInfo.from?.iata
                val toCity = response.places.cities.entries.first { it.key == toIata }.value
                val fromCity = response.places.cities.entries.first { it.key == fromIata }.value
                // The cities are sent in from, to order.
                intentions.trySend(Wish.ShowCities(listOf(fromCity, toCity)))
                // The first argument becomes State.url, the built https link that search later
                // polls; the raw resultsUrl is stored separately.
                intentions.trySend(
                    Wish.ShowSearchUrl(
                        "https://${response.resultsUrl}/search/wl/results",
                        response.resultsUrl,
                        response.searchId
                    )
                )
                // The alarm is scheduled for resultsTtlMs from now, which marks when these results
                // go stale.
                scheduleAlarm(response.resultsTtlMs)
                sideEffectChannel.trySend(SideEffect.OpenResults)
            }.onFailure {
                // The affiliate state is marked finished on failure too, before the error item
                // replaces the list.
                onAffiliateSearchFinished(affiliateSearchState)
                sendWish(Wish.SearchFailed(it))
            }
        }
    }

    /**
     * Makes one request per call. A response turns into a chain of wishes: SetLastUpdate,
     * SearchResultReceived, an optional SetInitialPrice and ApplyFilterBoundaries, then SetItems.
     * The chain then either polls again or finishes.
     */
    private fun search(
        url: String,
        searchId: String,
        order: String,
        filter: FiltersRequestDTO
    ) {
        searchJob?.cancel()
        // Runs on Dispatchers.Default, so state.value is read off the main thread and all results
        // reach reduce as queued wishes.
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            searchResultsUseCase.searchTickets(
                url = url,
                searchId = searchId,
                order = order,
                pricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.flag,
                request = SearchResultsRequestDTO(filter, state.value.lastUpdateTimestamp)
            ).onSuccess { searchResultsDTO ->
                if (searchResultsDTO == null || searchResultsDTO.flightLegs.isEmpty() && searchResultsDTO.tickets.isNotEmpty()) {
                    // A null body, or tickets without any flight legs, counts as a failure. A
                    // response with no legs and no tickets passes on and later shows zero data
                    // once it is over.
                    sendWish(Wish.SearchFailed(Throwable()))
                    return@onSuccess
                }
                searchResultsDTO.also {
                    intentions.trySend(Wish.SetLastUpdate(searchResultsDTO.lastUpdateTimestamp))
                    intentions.trySend(Wish.SearchResultReceived(it))

                    // SetInitialPrice clears this flag, so normally only the first response after
                    // a StartSearch records the price mode in effect.
                    if (state.value.needToUpdateInitialPricePerPerson) {
                        intentions.trySend(Wish.SetInitialPrice(commonPrefs.flightDisplayPrice))
                    }

                    // updateCache stays true until SearchCompleted. After that, searches started
                    // by ApplySavedFilter leave the stored boundaries alone, since only
                    // StartSearch sets the flag back to true.
                    if (state.value.updateCache) {
                        intentions.trySend(Wish.ApplyFilterBoundaries(it.filterBoundaries))
                    }

                    intentions.trySend(
                        Wish.SetItems(
                            items = searchResultItemBuilder.buildTicketItems(it),
                            isOver = it.isOver
                        )
                    )

                    if (!it.isOver) {
                        delay(RETRY_DELAY_MS)
                        // Polling is recursive: each non-final response schedules another call
                        // after RETRY_DELAY_MS with the same arguments, so a search that never
                        // reports isOver keeps polling until viewModelScope is cancelled or
                        // another search replaces it.
                        search(url, searchId, order, filter) // Checking new data until search is "over"
                    } else {
                        // On the final response, caching is switched off, the ticket count is
                        // tracked, direct flights are processed when any tickets exist, and the
                        // footer is added.
                        intentions.trySend(Wish.SearchCompleted)
                        analytics.track(AnalyticsEvent.SearchFlightsResultsEvent(searchId, it.tickets.size))
                        if (it.tickets.isNotEmpty()) {
                            processSearchResults(it)
                        }
                        intentions.trySend(Wish.SearchFinished)
                    }
                }
            }.onFailure { error ->
                // 304 means the results are not ready yet, so poll again
                if (error !is NetworkError.HttpStatusError || error.code != 304) {
                    sendWish(Wish.SearchFailed(error))
                } else {
                    delay(RETRY_DELAY_MS)
                    search(
                        url = url,
                        searchId = searchId,
                        order = order,
                        filter = filter,
                    )
                }
            }
        }
    }

    /**
     * Request code 0 and the same extra-less intent give the same PendingIntent on each call, so
     * cancel removes any earlier alarm before the new one is set. Example: millis of 600000 sets,
     * and stores in preferences, a trigger time 10 minutes after now. RTC_WAKEUP matches the
     * wall-clock base of currentTimeMillis.
     */
    private fun scheduleAlarm(millis: Long) {
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        alarmManager?.cancel(pendingIntent)

        val triggerAt = System.currentTimeMillis() + millis

        // The trigger time is stored even when AlarmManager is unavailable and no alarm gets set.
        flightsPreferences.setResultsOutdatedTriggerTime(triggerAt)
        alarmManager?.set(
            AlarmManager.RTC_WAKEUP,
            triggerAt,
            pendingIntent
        )
    }

    /**
     * Each true value from the update preference marks the results outdated, and also asks for the
     * pop-up when no ticket detail is showing; false values do nothing.
     */
    private fun startPopUpListener() {
        popUpJob?.cancel()
        popUpJob =
            flightsPreferences.updateSearchResultsFlow.onEach { shouldShowPopUp ->
                if (shouldShowPopUp) {
                    if (!state.value.ticketShowing) {
                        intentions.trySend(Wish.ShowPopUp)
                    }

                    intentions.trySend(Wish.SetResultsOutdated(true))
                }
            }.launchIn(viewModelScope)
    }

    private fun storeDates(
        ticketsInfo: TicketsInfo
    ) {
        ticketsInfo.dates.also {
            // Hotel dates, together with the skip-date-save flag, are written only when a
            // departure date exists.
            if (it.departDate != null) {
                hotelsPrefs.setDates(SelectedDates.of(it))
                hotelsPrefs.setSkipDateSave(true)
            }
        }
    }

    /**
     * Toggles the favorite state. An existing favorite is removed. Otherwise a save event is
     * tracked, with an empty string for a missing iata, and the search is added. The new
     * isFavorite reaches State through the favorites flow in init, not from this call.
     */
    private fun trackSearch(
        ticketsInfo: TicketsInfo,
        isFavorite: Boolean
    ) {
        if (isFavorite) {
            analytics.track(AnalyticsEvent.DeleteFavoriteFlightsSearchEvent)
            favoritesManager.removeFavorite(ticketsInfo)
        } else {
            analytics.track(
                AnalyticsEvent.SaveFlightsSearchEvent(
                    savedOrigin = ticketsInfo.from?.iata ?: "",
                    savedDestination = ticketsInfo.to?.iata ?: "",
                    savedLeaveDate = ticketsInfo.dates.departDate.toString(),
                    savedReturnDate = ticketsInfo.dates.returnDate.toString(),
                )
            )
            favoritesManager.addFavorite(ticketsInfo)
        }
    }

    /**
     * Counts every departure and return schedule entry across the direct flights. Example: two
     * flights with 2 departures and 2 returns each give 8 entries, so the block is built; 4
     * entries would not be. ExpandStraightFlights must precede ShowItems, because ShowItems builds
     * from straightFlightsItems.
     */
    private fun processSearchResults(searchResults: SearchResultsResponseDTO) {
        val directFlights = searchResults.directFlights
        val validDepartures = directFlights
            .flatMap { it.schedule?.departure.orEmpty() + it.schedule?.returns.orEmpty() }

        if (validDepartures.size >= 5) {
            val directFlightItems = searchResultItemBuilder.buildDirectFlightItems(
                directFlights,
                searchResults.airlines
            )

            intentions.trySend(Wish.ExpandStraightFlights(directFlightItems))
            intentions.trySend(Wish.ShowItems)
        }

        intentions.trySend(Wish.SearchFinished)
    }

    /**
     * An immutable snapshot of the screen; reduce is the only place that produces new copies.
     */
    data class State(
        val ticketsInfo: TicketsInfo,
        val loading: Boolean = false,
        val url: String = "",
        val resultsUrl: String = "",
        val searchId: String = "",
        val items: List<Item> = listOf(),
        val straightFlightsItems: List<Item> = listOf(),
        val showingAllStraightFlightsItems: Boolean = false,
        val isFavorite: Boolean = false,
        val lastUpdateTimestamp: Long = 0L,
        val searchResult: SearchResultsResponseDTO? = null,
        val filterBoundaries: FilterBoundariesDTO? = null,
        val initialPricePerPerson: Int? = null,
        val needToUpdateInitialPricePerPerson: Boolean = true,
        val cities: List<CitiesDTO>? = null,
        val wasScrolled: Boolean = false,
        val updateCache: Boolean = true,
        val resultsOutdated: Boolean = false,
        val filtersShowing: Boolean = false,
        val ticketShowing: Boolean = false,
        val priceDisplayChanged: Boolean = false,
    )

    /**
     * The inputs to reduce. Objects carry no data, while classes carry the values that reduce
     * copies into State or uses to start work.
     */
    sealed interface Wish {
        /**
         * isForce defaults to true, so only an explicit false is subject to the hasSearched guard.
         */
        class StartSearch(
            val ticketsInfo: TicketsInfo,
            val isForce: Boolean = true,
            val isSkipDateSave: Boolean = false
        ) : Wish

        object ShowItems : Wish

        object ToggleStraightFlights : Wish

        class ExpandStraightFlights(val items: List<Item>) : Wish

        object TrackSearch : Wish
        object Start : Wish
        class SetFavorite(val isFavorite: Boolean) : Wish
        class SetLastUpdate(val lastUpdateTimestamp: Long) : Wish
        class SearchResultReceived(val searchResult: SearchResultsResponseDTO) : Wish
        class ApplySavedFilter(val savedFilter: FlightFilter, val sorting: SearchResultsSorting) : Wish
        class SearchFailed(val exc: Throwable) : Wish
        class ShowSearchUrl(val url: String, val resultsUrl: String, val searchId: String) :
            Wish

        class ApplyFilterBoundaries(val filterBoundaries: FilterBoundariesDTO) : Wish
        class SetInitialPrice(val initialPrice: Int) : Wish
        class SetItems(val items: List<Item>, val isOver: Boolean) :
            Wish

        object SearchCompleted : Wish
        object SearchFinished : Wish
        class ShowCities(val cities: List<CitiesDTO>) : Wish
        class SetFiltersShowing(val isFiltersShowing: Boolean) : Wish
        class SetTicketShowing(val isTicketShowing: Boolean) : Wish
        class SetWasScrolled(val wasScrolled: Boolean) : Wish
        class SetResultsOutdated(val isResultsOutdated: Boolean) : Wish
        object ShowPopUp : Wish
        class SetPriceDisplayChanged(val priceDisplayChanged: Boolean) : Wish
    }

    /**
     * One-shot events sent on sideEffectChannel rather than stored in State, so they are not
     * replayed with the state.
     */
    sealed class SideEffect {
        object ShowDelayedHint : SideEffect()
        object OpenFilters : SideEffect()
        object OpenResults : SideEffect()
    }

    private companion object {
        /**
         * The pause between polls, used both after a non-final result and after a 304 response.
         */
        const val RETRY_DELAY_MS = 3000L
        /**
         * How long Start waits before sending ShowDelayedHint.
         */
        const val POP_UP_DELAY_MS = 5000L
    }


    /**
     * Проверяет, относится ли элемент к одному из перечисленных типов элементов списка.
     */
    private object PriceComparator : Function1<Item, Boolean> {
        /**
         * Matches every item type of the direct-flight block: the regular and cheapest direct
         * items, their title and the show-all item.
         */
        override fun invoke(item: Item): Boolean {
            return when (item) {
                is StraightFlightCheapestItem, is StraightFlightItem, is FlightsTitleItem, is ShowAllFlightsItem -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Проверяет, является ли элемент последним элементом результатов поиска.
     */
    private object TimeComparator : Function1<Item, Boolean> {
        override fun invoke(item: Item): Boolean = item is SearchResultsLastItem
    }

    /**
     * Возвращает полученный список билетов без изменений.
     */
    private class FavoriteCombiner {
        /**
         * @param prefs Состояние (не используется).
         * @param tickets Список билетов.
         * @return Тот же список билетов.
         */
        suspend operator fun invoke(
            prefs: SearchResultViewModel.State,
            tickets: List<TicketsInfo>,
        ): List<TicketsInfo> = tickets
    }

    /**
     * Поток, сообщающий для каждого списка билетов, содержит ли он текущий билет из состояния.
     */
    private class FavoriteFlow(
        /**
         * Исходный поток списков билетов.
         */
        private val flow: Flow<List<TicketsInfo>>,
        /**
         * Модель, из состояния которой берётся текущий билет.
         */
        private val viewModel: SearchResultViewModel,
    ) : Flow<Boolean> {
        /**
         * Each collect subscribes to the source flow anew and maps every list it emits through
         * TicketsContainsCollector.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(TicketsContainsCollector(collector, viewModel))
        }
    }

    /**
     * Передаёт дальше признак того, содержит ли список текущий билет из состояния.
     */
    private class TicketsContainsCollector(
        /**
         * Получатель результата.
         */
        private val flow: FlowCollector<Boolean>,
        /**
         * Модель, из состояния которой берётся текущий билет.
         */
        private val viewModel: SearchResultViewModel,
    ) : FlowCollector<List<TicketsInfo>> {
        /**
         * @param tickets Список билетов.
         */
        override suspend fun emit(tickets: List<TicketsInfo>) {
            // State is read when each list arrives, so a change of ticketsInfo alone emits nothing
            // until the source emits again.
            flow.emit(tickets.contains(viewModel.state.value.ticketsInfo))
        }
    }

    /**
     * Поток, преобразующий каждый индекс в список элементов.
     */
    private class PrefsFlow(
        /**
         * Исходный поток индексов.
         */
        private val flow: Flow<Int>,
        /**
         * Модель, строящая элементы по индексу.
         */
        private val viewModel: SearchResultViewModel,
    ) : Flow<List<Item>> {
        override suspend fun collect(collector: FlowCollector<List<Item>>) {
            // Each collect subscribes to the source flow anew and maps every index it emits
            // through TicketsByIndexCollector.
            flow.collect(TicketsByIndexCollector(collector, viewModel))
        }
    }

    /**
     * Передаёт дальше список элементов, построенный по полученному индексу.
     */
    private class TicketsByIndexCollector(
        /**
         * Получатель списка элементов.
         */
        private val flow: FlowCollector<List<Item>>,
        /**
         * Модель, строящая элементы по индексу.
         */
        private val viewModel: SearchResultViewModel,
    ) : FlowCollector<Int> {
        /**
         * @param index Индекс текущего элемента.
         */
        override suspend fun emit(index: Int) {
            // buildItems drops the first index items of the current list. Example: index 2 on a
            // list of 5 items emits the last 3. An index past the end emits an empty list, and a
            // negative index makes drop throw.
            flow.emit(viewModel.buildItems(index))
        }
    }

    /**
     * Возвращает текущий билет из состояния.
     */
    private object StateFieldSelector : Function1<SearchResultViewModel.State, TicketsInfo> {
        override fun invoke(state: SearchResultViewModel.State): TicketsInfo = state.ticketsInfo
    }
}
