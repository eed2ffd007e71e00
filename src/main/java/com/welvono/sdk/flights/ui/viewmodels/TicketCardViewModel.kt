/*
 * Drives a flight ticket card screen. Each Wish is turned into a new State in reduce, while
 * background work started there sends further wishes back through intentions. TicketFound shows a
 * skeleton and calls prepareItems, which builds the card either at once or after fetching a
 * schedule. publishItems then sends the price, agent, baggage flag and item lists as separate Set
 * wishes. Search polls the results endpoint every RETRY_DELAY_MS until the search is over, then
 * PickTicket finds the ticket by signature and sends TicketFound again. Two flows started in init
 * rebuild the card when the price display preference changes and offer a refresh when results go
 * stale.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.TicketDetailsItemsBuilder
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.views.items.ErrorItem
import app.flights.search.buildFiltersRequest
import app.flights.search.toFiltersModel
import app.flights.ticketcard.FlightTimesItem
import app.flights.ticketcard.TicketCardHeaderItem
import app.flights.ticketcard.TicketCardTransporterItem
import app.flights.ticketcard.TicketSkeletonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.NetworkError
import org.json.JSONObject
import flight.query.FlightQueries
import flights.api.TicketScheduleApi
import flights.api.TicketSearchApi

/**
 * The view model keeps a Context to resolve theme colours for error items, so lint's
 * static-field-leak check is suppressed here.
 */
@SuppressLint("StaticFieldLeak")
internal class TicketCardViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val ticketCardBuilder: TicketDetailsItemsBuilder,
    private val flightsPreferences: FlightsPreferences,
    private val getScheduleTicketsUseCase: TicketScheduleApi,
    private val searchResultsUseCase: TicketSearchApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) :
    BaseViewModel<TicketCardViewModel.Wish, TicketCardViewModel.State, TicketCardViewModel.SideEffect>() {

    /**
     * Wishes reach reduce through the intentions channel, and several handlers start coroutines
     * that send more wishes rather than changing state directly.
     */
    sealed class Wish {
        class PrepareItems(val outdated: Boolean) : Wish()
        object CloseSharing : Wish()
        class Search(val signature: String?) : Wish()
        object PickTicket : Wish()
        /**
         * Carries everything needed to rebuild a card, so reduce can copy it into State and start
         * item building from the same values.
         */
        class TicketFound(
            val ticketId: String,
            val cheapest: Boolean,
            val searchResult: SearchResultsResponseDTO?,
            val luggageChecked: Boolean,
            val resultUrl: String,
            val searchId: String,
            val signature: String?,
            val filter: FlightFilter,
            val ticketsInfo: TicketsInfo
        ) : Wish()

        class SetAgentName(val agentName: String) : Wish()
        class SetWithBaggage(val withBaggage: Boolean) : Wish()
        class SetAirlines(val airlines: List<String>?) : Wish()
        class SetDirectFlightGroupKey(val directFlightGroupKey: String) : Wish()
        class SetPrice(val price: String) : Wish()
        class SetProposalId(val proposalId: String) : Wish()
        class SetSearchResult(val searchResult: SearchResultsResponseDTO) : Wish()
        class SetSignature(val signature: String?) : Wish()
        class SetLastUpdate(val timestamp: Long) : Wish()
        class SetResultsOutdated(val outdated: Boolean) : Wish()
        class SetSharingShowing(val show: Boolean) : Wish()
        class SetTicketShowing(val show: Boolean) : Wish()
        class ShowError(val exc: Throwable) : Wish()
        class SetItems(val items: List<Item>) : Wish()
        class SetItemsForScreenshot(val items: List<Item>) : Wish()
        object Refresh : Wish()
    }

    /**
     * One-shot events for the UI, sent on sideEffectChannel rather than stored in State.
     */
    sealed class SideEffect {
        object ShowRefresh : SideEffect()
    }

    /**
     * Snapshot the UI renders; items starts as a skeleton on TicketFound or Search and is replaced
     * when SetItems or ShowError arrives.
     */
    data class State(
        val items: List<Item> = listOf(),
        val itemsForScreenshot: List<Item> = listOf(),
        val price: String = "",
        val withBaggage: Boolean = false,
        val ticketId: String = "",
        val cheapest: Boolean = false,
        val searchResult: SearchResultsResponseDTO? = null,
        val isLuggageChecked: Boolean = false,
        val resultsOutdated: Boolean = false,
        val proposalId: String = "",
        val agentName: String = "",
        val ticketShowing: Boolean = false,
        val sharingShowing: Boolean = false,
        val resultUrl: String = "",
        val searchId: String = "",
        val signature: String? = null,
        val rvState: Parcelable? = null,
        val lastUpdateTimestamp: Long=0,
        val savedFilter: FlightFilter= FlightFilter(),
        val ticketsInfo: TicketsInfo = TicketsInfo(),
        val directFlightGroupKey: String=""
    )

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Holds the subscription to the results-outdated flow started in init.
     */
    private var outdatedJob: Job? = null

    init {
        // rebuild the card when the price display setting changes
        commonPrefs.flightDisplayPriceFlow
            .onEach {
                // Reads the state as it is when the preference emits, so the current ticket,
                // search result and filter are rebuilt under the new price mode.
                with(state.value) {
                    intentions.trySend(
                        Wish.TicketFound(
                            ticketId,
                            cheapest,
                            searchResult,
                            isLuggageChecked,
                            resultUrl,
                            searchId,
                            signature,
                            savedFilter,
                            ticketsInfo
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        outdatedJob?.cancel()
        // offer a refresh once the cached results become outdated
        outdatedJob =
            flightsPreferences.updateSearchResultsFlow.onEach {  outdated ->
                if (outdated) {
                    // Refresh is offered at once only when neither the ticket nor the sharing view
                    // is open; otherwise the flag set below lets CloseSharing offer it later.
                    if (!state.value.ticketShowing && !state.value.sharingShowing) {
                        intentions.trySend(Wish.Refresh)
                    }
                    intentions.trySend(Wish.SetResultsOutdated(true))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Every branch reads from state.value at call time and returns either the same state or a copy
     * of it; the async helpers called here report back only through later wishes.
     */
    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.PrepareItems -> {
                // Starts item building from the stored card data and leaves the state unchanged;
                // the built items arrive later through SetItems.
                prepareItems(
                    ticketId,
                    cheapest,
                    searchResult,
                    wish.outdated,
                    resultUrl, searchId, signature, ticketsInfo
                )
                this
            }

            is Wish.TicketFound -> {
                // Uses the wish's values instead of state, because the copy returned below has not
                // been applied yet when prepareItems reads them.
                prepareItems(
                    wish.ticketId, wish.cheapest, wish.searchResult, wish.luggageChecked, wish.resultUrl, wish.searchId, wish.signature, wish.ticketsInfo
                )
                copy(
                    items = listOf(TicketSkeletonItem()),
                    ticketId = wish.ticketId,
                    cheapest = wish.cheapest,
                    searchResult = wish.searchResult,
                    isLuggageChecked = wish.luggageChecked,
                    resultsOutdated = if (flightsPreferences.isUpdateSearchResults() || System.currentTimeMillis() > flightsPreferences.getResultsOutdatedTriggerTime()) true else false,
                    resultUrl = wish.resultUrl,
                    searchId = wish.searchId,
                    signature = wish.signature,
                    savedFilter = wish.filter,
                    ticketsInfo = wish.ticketsInfo
                )
            }

            is Wish.Search -> {
                // The filter comes from the saved filter, the trip dates and the current result's
                // boundaries, so airlines set by SetAirlines are part of it.
                val filter = buildFiltersRequest(savedFilter, ticketsInfo.dates, searchResult?.filterBoundaries, true)
                search(resultUrl, searchId, filter, wish.signature)
                copy(
                    items = listOf(TicketSkeletonItem()),
                    signature = wish.signature
                )
            }
            is Wish.PickTicket -> {
                // pickTicket reads the signature and result stored by earlier wishes, not values
                // carried by this one.
                pickTicket(signature, searchResult)
                this
            }
            is Wish.CloseSharing -> {
                // Gives a refresh that was held back while sharing was open, see the outdated flow
                // in init.
                if (resultsOutdated) sideEffectChannel.trySend(SideEffect.ShowRefresh)
                copy(sharingShowing = false)
            }
            is Wish.Refresh -> {
                sideEffectChannel.trySend(SideEffect.ShowRefresh)
                this
            }
            is Wish.SetAgentName -> copy(agentName = wish.agentName)
            is Wish.SetWithBaggage -> copy(withBaggage = wish.withBaggage)
            is Wish.SetAirlines -> copy(savedFilter = savedFilter.copy(airlines = wish.airlines ?: emptyList()))
            is Wish.SetDirectFlightGroupKey -> copy(directFlightGroupKey = wish.directFlightGroupKey)
            is Wish.SetPrice -> {
                // keep the last part of the price on the same line as the rest
                val tail = wish.price.substring(wish.price.lastIndexOf(" ") + 1)
                val head = wish.price.substring(0, wish.price.lastIndexOf(" "))
                copy(price = head + "\u00a0" + tail)
            }
            is Wish.SetProposalId -> copy(proposalId = wish.proposalId)
            is Wish.SetSearchResult -> copy(searchResult = wish.searchResult)
            is Wish.SetSignature -> copy(signature = wish.signature)
            is Wish.SetLastUpdate -> copy(lastUpdateTimestamp = wish.timestamp)
            is Wish.SetResultsOutdated -> copy(resultsOutdated = wish.outdated)
            is Wish.SetSharingShowing -> copy(sharingShowing = wish.show)
            is Wish.SetTicketShowing -> copy(ticketShowing = wish.show)
            is Wish.ShowError -> copy(items = listOf(
                ErrorItem(wish.exc, context.getColorFromAttr(R.attr.ta_surfaceSecondary))
            ), lastUpdateTimestamp = 0)
            is Wish.SetItems -> copy(items = wish.items)
            is Wish.SetItemsForScreenshot -> copy(itemsForScreenshot = wish.items)
        }
    }

    /**
     * Finds the ticket matching the signature in a finished search result and re-sends TicketFound
     * with that ticket's id and signature, keeping the rest of the card data from state.
     */
    private fun pickTicket(
        signature: String?, searchResult: SearchResultsResponseDTO?
    ) {
        if (searchResult != null) {
            with(state.value) {
                // Nothing is sent when no ticket in the result has this signature, including when the
                // signature is null and every ticket carries one.
                val ticketDTO = searchResult.tickets.firstOrNull { it.signature == signature } ?: return
                intentions.trySend(
                    Wish.TicketFound(
                        ticketDTO.id,
                        cheapest,
                        searchResult,
                        isLuggageChecked,
                        resultUrl,
                        searchId,
                        ticketDTO.signature, savedFilter, ticketsInfo
                    )
                )
            }
        }
    }

    /**
     * Builds the JSON body {"query": ...} for the schedule request from the saved filter, locale,
     * country, signature and direct-flight group key.
     */
    private fun buildScheduleQuery(
        ticketId: String,
        searchId: String,
        signature: String?,
        signatureFromDTO: String?,
        searchResult: SearchResultsResponseDTO?
    ): String {
        val filter =
            state.value.run {
                // Uses the result stored in state for filter boundaries, while the searchResult
                // parameter is used only for the group key below.
                buildFiltersRequest(savedFilter, ticketsInfo.dates, this.searchResult?.filterBoundaries, false).toFiltersModel().toString()
            }
        val cultureCode = locale.value
        // Falls back to the locale string when no country is selected.
        val countryCode = commonPrefs.selectedCountry?.code ?: locale.value
        // An explicit signature wins over the ticket's own, and an empty string is sent when both
        // are null.
        val passed_url = signature ?: signatureFromDTO ?: ""
        // Prefers the group of the direct flight whose cheapest ticket has this id, else the key
        // stored by SetDirectFlightGroupKey in prepareItems.
        val directFlightGroupKey = searchResult?.directFlights?.find { it.cheapestTicket.id == ticketId }?.groupKey
            ?: state.value.directFlightGroupKey
        val query =
            FlightQueries.ticketSchedule(searchId, cultureCode, countryCode, filter, passed_url, directFlightGroupKey)
        return JSONObject().put("query", query).toString()
    }

    /**
     * Derives the schedule API endpoint from the host part of the results URL.
     */
    private fun buildBaseUrl(resultsUrl: String): String {
        val start = resultsUrl.indexOf(".")
        val end = resultsUrl.indexOf(".quaberen.com")
        // The subdomain is the text between the first dot and ".quaberen.com", so
        // "x.abc.quaberen.com" gives "abc"; if that suffix is absent, end is -1 and substring
        // throws.
        val subdomain = resultsUrl.substring(start + 1, end)
        return "https://tickets-api.$subdomain.cyvatix.ru/blet/wl/query"
    }

    /**
     * Decides where the ticket comes from and whether a schedule must be fetched before the card
     * items are built.
     */
    private fun prepareItems(
        ticketId: String, cheapest: Boolean, searchResult: SearchResultsResponseDTO?,
        luggageChecked: Boolean, resultUrl: String, searchId: String,
        signature: String?,
        ticketsInfo: TicketsInfo
    ) {
        // Without a signature, the direct-flight group key is recorded, with an empty string when
        // none matches, so buildScheduleQuery has a fallback.
        if (signature == null) {
            val directGroupKey = searchResult?.let {
                it.directFlights?.find { flight -> flight.cheapestTicket.id == ticketId }?.groupKey ?: ""
            } ?: ""

            intentions.trySend(Wish.SetDirectFlightGroupKey(directGroupKey))
        }

        val ticketDTO =
            if (cheapest && signature==null) {
                searchResult?.directFlights?.find { it.cheapestTicket.id == ticketId }?.cheapestTicket
            } else {
                searchResult?.tickets?.find { it.id == ticketId }
            }
        // The schedule is fetched only for the cheapest ticket with a known results URL; otherwise
        // items are built at once without schedule data.
        if (cheapest && resultUrl.isNotEmpty() ) {
            // Runs on viewModelScope's default dispatcher, which the lifecycle library sets to the
            // main thread.
            viewModelScope.launch {
                val baseUrl = buildBaseUrl(resultUrl)
                val queryBody =
                    buildScheduleQuery(
                        ticketId, searchId, signature, ticketDTO?.signature, searchResult
                    )
                val response = getScheduleTicketsUseCase.getTicketSchedule(baseUrl, queryBody)
                if (response.isSuccess) {
                    val schedule = response.getOrThrow()
                    val carriers = schedule.data.search?.ticket?.groupCarriers
                    // Null carriers become an empty airline list in savedFilter, which later
                    // filter requests use.
                    intentions.trySend(Wish.SetAirlines(carriers))
                    publishItems(ticketDTO, schedule, searchResult, luggageChecked, ticketsInfo)
                } else {
                    // A failure without an exception is still shown, as a bare Throwable.
                    sendWish(Wish.ShowError(response.exceptionOrNull() ?: Throwable()))
                }
            }
        } else {
            publishItems(ticketDTO, null, searchResult, luggageChecked, ticketsInfo)
        }
    }

    /**
     * Builds card items only when both the ticket and the result's agents are present; otherwise
     * it returns without sending anything.
     */
    private fun publishItems(
        ticketDTO: TicketsDTO?, scheduleDTO: TicketScheduleResponseDTO?,
        searchResult: SearchResultsResponseDTO?,
        luggageChecked: Boolean,
        ticketsInfo: TicketsInfo
    ) {
        if (ticketDTO==null){
            return
        }
        searchResult?.agents?.let { agents ->
            val items =
                ticketCardBuilder.buildItems(
                    ticketDTO, scheduleDTO, agents, luggageChecked, searchResult.flightLegs,
                    searchResult.places, searchResult.airlines, false, ticketsInfo
                )
            // The header item supplies the price, proposal id, agent name and baggage flag that
            // are stored separately in state.
            val header = items.find { it is TicketCardHeaderItem } as TicketCardHeaderItem
            val price = header.price
            val proposalId = header.proposalId
            val name = header.agent.name
            val withBaggage = header.withBaggage
            // set flag isScreenshot
            val itemsForScreenshot = items.map { item ->
                when (item) {
                    is TicketCardHeaderItem -> item.copy(forScreenShot = true)
                    is TicketCardTransporterItem -> item.copy(forScreenShot = true)
                    else -> item
                }
            }.toMutableList().apply { removeAll { it is FlightTimesItem } }

            // The header values are sent before the item lists, so they are queued ahead of the
            // new items.
            with(intentions) {
                trySend(Wish.SetPrice(price))
                trySend(Wish.SetWithBaggage(withBaggage))
                trySend(Wish.SetProposalId(proposalId))
                trySend(Wish.SetAgentName(name))
                trySend(Wish.SetItems(items))
                trySend(Wish.SetItemsForScreenshot(itemsForScreenshot))
            }
        }
    }

    /**
     * Polls the search results, calling itself again after a delay until the search is over, then
     * hands the result to PickTicket.
     */
    private fun search(resultUrl: String, searchId: String, filter: FiltersRequestDTO, signature: String?) {
        val url = "https://$resultUrl/search/wl/results"
        // Network calls run on the IO dispatcher; later polls are new coroutines launched by the
        // recursive call.
        viewModelScope.launch(Dispatchers.IO) {
            // Prices are asked per person only when the single price display mode is selected.
            val pricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value
            // The request carries the timestamp stored by the previous poll, which is 0 at first
            // or after ShowError, and at most one signature.
            val result = searchResultsUseCase.searchTickets(
                url = url,
                searchId = searchId,
                pricePerPerson = pricePerPerson,
                order =  "",
                request = SearchResultsRequestDTO(filter, state.value.lastUpdateTimestamp, signature?.run { listOf(this) } ?: emptyList())
            )
            if (result.isSuccess) {
                val dto = result.getOrNull()
                if (dto == null) {
                    sendWish(Wish.ShowError(Throwable()))
                } else {
                    // A response with tickets but no flight legs is treated as an error, since the
                    // card cannot be built from it.
                    if (dto.flightLegs.isEmpty() && dto.tickets.isNotEmpty()) {
                        sendWish(Wish.ShowError(Throwable()))
                    } else {
                        // The timestamp and result are queued before the next poll, which reads
                        // state.value again after the delay.
                        intentions.trySend(Wish.SetLastUpdate(dto.lastUpdateTimestamp))
                        intentions.trySend(Wish.SetSearchResult(dto))
                        // poll again until the search is over
                        if (!dto.isOver) {
                            delay(RETRY_DELAY_MS)
                            search(resultUrl, searchId, filter, signature)
                        } else {
                            // PickTicket uses the search result from state, which SetSearchResult
                            // sent just above places there.
                            intentions.trySend(Wish.PickTicket)
                        }
                    }
                }
            } else {
                result.exceptionOrNull()?.let { e ->
                    // 304: nothing new yet, poll again
                    if (e is NetworkError.HttpStatusError && e.code == 304) {
                        delay(RETRY_DELAY_MS)
                        search(resultUrl, searchId, filter, signature)
                    } else {
                        sendWish(Wish.ShowError(e))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Wait between polls of the search results, both while the search runs and after a 304
         * response.
         */
        private const val RETRY_DELAY_MS = 3000L
    }
}
