/*
 * Turns flight search responses into list items for a results screen. buildTicketItems walks each
 * ticket's segments and resolves their leg ids through the response's flightLegs. It yields one
 * FlightTicketItem per ticket, holding an outbound and an optional return FlightInfo.
 * buildDirectFlightItems turns direct-flight schedules into StraightFlightItem rows, preceded by a
 * cheapest-with-transfers summary when the first entry's ticket has transfers; buildItems then
 * wraps such a list with a title, a length cap and a footer. Currency sign and the per-person
 * price flag are read at build time, so buildItems re-applies the flag to rows built earlier.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.utils.AirlineKeyFormatter
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.BadgesDTO
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.StraightFlightsInfo
import com.welvono.sdk.internal.domain.flights.TransferInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.DateTimeUtils
import com.welvono.sdk.internal.utils.PriceFormatter
import app.flights.ticketcard.FlightTicketItem
import app.flights.ticketcard.FlightsTitleItem
import app.flights.ticketcard.ShowAllFlightsItem
import app.flights.ticketcard.StraightFlightCheapestItem
import app.flights.ticketcard.StraightFlightItem
import app.flights.ticketcard.StraightFlightLastItem
import java.time.LocalDateTime
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps no state of its own between calls; commonPrefs and locale.value are read afresh on each
 * build, so results follow the current language and price-display setting.
 */
internal class SearchResultItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) {

    /**
     * Returns one FlightTicketItem per ticket, in the order of searchResults.tickets.
     */
    fun buildTicketItems(searchResults: SearchResultsResponseDTO): List<Item> {
        val result = mutableListOf<Item>()
        val tickets = searchResults.tickets
        tickets.forEach { currentTicket ->
            val flightInfoList: MutableList<FlightInfo> = mutableListOf()
            val airlineKeysSet: MutableList<String> = mutableListOf()
            // minBy throws NoSuchElementException when a ticket has no proposals; the cheapest
            // proposal by price value drives both the seat count and the shown price.
            val currentProposal = currentTicket.proposals.minBy { it.price.value }
            // Only terms that report seatsAvailable count toward the free-seat text.
            val flightTerms = currentProposal.flightTerms.values
                .filter { it.seatsAvailable != null }
            // The smallest seat count across the kept terms decides the text: a minimum of 3 gives
            // the plural string for 3, while 0 or 12 give an empty string, as does having no terms
            // with a count.
            val freePlaces = when {
                flightTerms.isNotEmpty() -> {
                    // The non-null assertion relies on the filter above, which kept only terms
                    // with a seat count.
                    val freePlacesValue = flightTerms.minOf { it.seatsAvailable!! }
                    when (freePlacesValue) {
                        in 1..9 -> {
                            context.resources.getQuantityString(R.plurals.ta_search_results_seats_available, freePlacesValue, freePlacesValue)
                        }
                        else -> ""
                    }
                }
                else -> ""
            }
            // Each segment adds one FlightInfo; the item below uses the first as the outbound trip
            // and the second as the return.
            currentTicket.segments.forEach { segment ->
                val segmentFlights = mutableListOf<SearchResultsFlightLegsDTO>()
                val flightsLastIdx = segment.flights.size - 1
                // Legs are collected in the order of segment.flights, so the first and last
                // entries give the segment's endpoints.
                segment.flights.forEach { flightId ->
                    val flight = searchResults.flightLegs[flightId]
                    segmentFlights.add(flight)
                }

                // The same cheapest proposal as above; its id is joined to the ticket id to form
                // the FlightInfo id.
                val currentProposal = currentTicket.proposals.minBy { it.price.value }
                val priceString = "${PriceFormatter.formatPrice(currentProposal.price.value)} ${CurrencyProvider.getSelectedCurrency()?.sign.orEmpty()}"
                val pricePerUserString = "${PriceFormatter.formatPrice(currentProposal.pricePerPerson.value)} ${CurrencyProvider.getSelectedCurrency()?.sign.orEmpty()}"

                // Airline keys gather across all segments of the ticket without repeats, in
                // first-seen order.
                segmentFlights.forEach {
                    val airlineKey = AirlineKeyFormatter.format(it.operatingCarrierDesignator.carrier)
                    if (!airlineKeysSet.contains(airlineKey)) {
                        airlineKeysSet.add(airlineKey)
                    }
                }
                // first() and last() throw when a segment lists no flights.
                val fromKey = segmentFlights.first().origin
                val toKey = segmentFlights.last().destination
                val departureDate = segmentFlights.first().localDepartureDateTime
                val arrivalDate = segmentFlights.last().localArrivalDateTime

                // Despite its name, this holds the formatted departure date-time and is passed as
                // departTime.
                val flightDurationMinutes = DateTimeUtils.formatIsoDateTimeLocal(context, departureDate)
                val flightArrivalTime = DateTimeUtils.formatIsoDateTimeLocal(context, arrivalDate)

                // Span from the first leg's departure to the last leg's arrival, layovers
                // included; departing at 1000 and arriving at 10000 gives 9000, which
                // formatDurationSeconds renders as 2 h 30 min.
                val duration = segmentFlights.last().arrivalUnixTimestamp - segmentFlights.first().departureUnixTimestamp
                val flightFullDuration = DateTimeUtils.formatDurationSeconds(
                    context, duration, R.string.ta_flight_time_full, R.string.ta_flight_time_hours_only, R.string.ta_flight_time_minutes_only,
                )

                val transferInfoList = mutableListOf<TransferInfo>()

                // Looks the city up by its own code first, then by one of its airports.
                fun getCityByAirport(airport: String): CitiesDTO {
                    // first throws NoSuchElementException when neither a city key nor any city's
                    // airports match.
                    return searchResults.places.cities[airport] ?: searchResults.places.cities
                        .entries.first { city -> airport in city.value.airports }.value
                }

                // Only segments with two or more legs get transfers; n legs yield n minus 1
                // TransferInfo entries, one per gap.
                if (flightsLastIdx > 0) {
                    for (flightIdx in segmentFlights.indices) {
                        if (flightIdx < segmentFlights.size - 1) {
                            val currentFlight = segmentFlights[flightIdx]
                            val nextFlight = segmentFlights[flightIdx + 1]

                            // Layover length is the next departure minus this arrival: an arrival
                            // at 3600 and a next departure at 9000 give 5400 seconds.
                            val transferTime = nextFlight.departureUnixTimestamp - currentFlight.arrivalUnixTimestamp
                            val transferFullTime = DateTimeUtils.formatDurationSeconds(
                                context, transferTime, R.string.ta_transfer_duration_full,
                                R.string.ta_transfer_duration_hours_only, R.string.ta_transfer_duration_minutes_only,
                            )

                            // The transfer happens at the current leg's destination.
                            val transferCity = getCityByAirport(airport = segmentFlights[flightIdx].destination)
                            // segment.transfers is read by leg index, so it needs at least as many
                            // entries as there are gaps between legs.
                            val currentFlightTransfer = segment.transfers[flightIdx]
                            // Each tag text is appended in a fixed order (airport change, visa,
                            // short layover, night, baggage recheck), each followed by a comma and
                            // space.
                            val keyWordsBuilder = StringBuilder()

                            if (currentFlightTransfer.tags?.contains(AIRPORT_CHANGE_TAG) == true) {
                                keyWordsBuilder.append(context.getString(R.string.ta_search_results_airport_change))
                                keyWordsBuilder.append(", ")
                            }
                            if (currentFlightTransfer.visaRules.required) {
                                keyWordsBuilder.append(context.getString(R.string.ta_search_results_visa_rules))
                                keyWordsBuilder.append(", ")
                            }
                            if (currentFlightTransfer.tags?.contains(SHORT_LAYOVER_TAG) == true) {
                                keyWordsBuilder.append(context.getString(R.string.ta_search_results_short_layover))
                                keyWordsBuilder.append(", ")
                            }
                            if (currentFlightTransfer.nightTransfer) {
                                keyWordsBuilder.append(context.getString(R.string.ta_search_results_night_transfer))
                                keyWordsBuilder.append(", ")
                            }
                            if (currentFlightTransfer.recheckBaggage) {
                                keyWordsBuilder.append(context.getString(R.string.ta_search_results_recheck_baggage))
                                keyWordsBuilder.append(", ")
                            }

                            // Falls back to an empty string when the city has no name.
                            val transferNameString = transferCity?.name?.let { AgentLabels.getLocalizedName(it, commonPrefs.selectedLanguage, locale.value) } ?: ""
                            // Dropping two characters removes the trailing comma and space; with
                            // no tags the builder is empty and the result stays empty.
                            val tagsString = keyWordsBuilder.toString().dropLast(2)
                            transferInfoList.add(TransferInfo(transferFullTime, transferNameString, tagsString))
                        }
                    }
                }
                // The id joins the ticket id and the cheapest proposal id.
                flightInfoList.add(
                    FlightInfo(
                        id = currentTicket.id + currentProposal.id,
                        price = priceString,
                        pricePerPerson = pricePerUserString,
                        departTime = flightDurationMinutes,
                        departIata = fromKey,
                        arriveTime = flightArrivalTime,
                        arriveIata = toKey,
                        flightTime = flightFullDuration,
                        transferInfo = transferInfoList,
                        showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value,
                    ),
                )
            }
            // flightInfoList[0] throws when a ticket has no segments; segments beyond the second
            // are built but not shown.
            val item = FlightTicketItem(
                id = currentTicket.id,
                badge = createBadgeInfo(currentTicket.badges),
                icons = airlineKeysSet,
                seatsAvailable = freePlaces,
                depart = flightInfoList[0],
                arrive = if (flightInfoList.size > 1) flightInfoList[1] else null,
            )
            result.add(item)
        }
        return result
    }

    /**
     * responseTickets.first() throws on an empty list.
     */
    fun buildDirectFlightItems(
        responseTickets: List<DirectFlightsDTO>,
        airlineDictionary: Map<String, AirlineDTO>,
    ): List<Item> {
        val result = mutableListOf<Item>()
        val firstDirectFlight = responseTickets.first()
        // A summary row is added only when some segment of the first entry's cheapest ticket has
        // transfers.
        if (firstDirectFlight.cheapestTicket.segments.any { it.transfers.isNotEmpty() }) {
            result.add(buildTransferSummary(firstDirectFlight, airlineDictionary))
        }
        // Entries without a schedule are skipped; withDivider is false only when idx equals the
        // last index of responseTickets.
        responseTickets.filter { it.schedule != null }.forEachIndexed { idx, it ->
            val total = "${PriceFormatter.formatPrice(it.cheapestTicket.proposals.minOf { it.price.value })} ${CurrencyProvider.getSelectedCurrency()?.sign.orEmpty()}"
            val totalPerOne = "${PriceFormatter.formatPrice(it.cheapestTicket.proposals.minOf { it.pricePerPerson.value })} ${CurrencyProvider.getSelectedCurrency()?.sign.orEmpty()}"
            val airlineKeys = mutableListOf<String>()
            val airlineNames = mutableListOf<String>()
            it.airlines.forEach { airlineCode ->
                airlineKeys.add(AirlineKeyFormatter.format(airlineCode))
                val name = airlineDictionary[airlineCode]?.name
                val airlineName = name?.let { AgentLabels.getLocalizedName(it, commonPrefs.selectedLanguage, locale.value) } ?: ""
                airlineNames.add(airlineName)
            }
            // The date comes from the first departure; first() throws when the departure list is
            // empty.
            val departureDate = formatDate(it.schedule?.departure?.first()?.datetime)
            val departureTimes = mutableListOf<String>().apply {
                it.schedule?.departure?.forEach { add(formatLocalTime(it.datetime)) }
            }
            // returnDate stays null when there are no returns, which isRoundTrip reads as a
            // one-way row.
            val returnDate = it.schedule?.returns?.let { formatDate(it.first().datetime) }
            val returnTimes = it.schedule?.returns?.map { formatLocalTime(it.datetime) }?.toMutableList()
            val info = StraightFlightsInfo(
                id = it.cheapestTicket.id,
                price = total,
                pricePerPerson = totalPerOne,
                icons = airlineKeys,
                carriers = airlineNames,
                departDate = departureDate,
                departTime = departureTimes,
                returnDate = returnDate,
                returnTime = returnTimes,
                showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value,
            )

            val item = StraightFlightItem(info, idx != responseTickets.size - 1)
            result.add(item)
        }
        return result
    }

    /**
     * Parses an ISO local date-time and shows only its time part; a null or unparsable string
     * makes parse throw.
     */
    private fun formatLocalTime(iso: String?): String {
        return LocalDateTime.parse(iso, DateTimeUtils.getIsoDateTimeFormatter())
            .format(DateTimeUtils.getTimeFormatter(context))
    }

    /**
     * Same parsing as formatLocalTime, but renders the date part.
     */
    private fun formatDate(iso: String?): String {
        return LocalDateTime.parse(iso, DateTimeUtils.getIsoDateTimeFormatter()).format(DateTimeUtils.getDateFormatter())
    }

    /**
     * isFullList set shows every item; otherwise the list is capped.
     */
    fun buildItems(items: List<Item>, isFullList: Boolean): List<Item> {
        val result = mutableListOf<Item>()
        result.add(FlightsTitleItem())
        // Re-applies the current price-display setting, so a change in commonPrefs shows on rows
        // built earlier.
        val updatedItems = items.map {
            when (it) {
                is StraightFlightItem -> it.copy(
                    straightFlightsInfo = it.straightFlightsInfo.copy(
                        showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value,
                    ),
                )
                else -> it
            }
        }
        // isRoundTrip is true for an empty list, since all() holds when there is nothing to check.
        val straightItems = items.filterIsInstance<StraightFlightItem>()
        // Round-trip rows are capped at 4, others at 5: seven one-way items without isFullList
        // show 5 and mark the list truncated.
        val limit = if (straightItems.isRoundTrip()) 4 else 5
        // Set when only the first items up to the limit are shown.
        val isTruncated: Boolean
        if (updatedItems.size <= limit || isFullList) {
            result.addAll(updatedItems)
            isTruncated = false
        } else {
            result.addAll(updatedItems.take(limit))
            isTruncated = true
        }

        // The last shown item must be a StraightFlightItem; the cast throws otherwise, for example
        // when items is empty and only the title is present. The last row loses its divider.
        val lastItem = (result.last() as StraightFlightItem).copy(withDivider = false)
        result.removeAt(result.lastIndex)
        result.add(lastItem)
        // The footer comes after the last row and receives whether every item is shown.
        result.add(
            createFooterItem(
                straightFlightsItems = straightItems,
                filteredItems = updatedItems,
                isFullList = !isTruncated,
            ),
        )
        return result
    }

    /**
     * Picks the footer from the same 4 or 5 limit as buildItems.
     */
    private fun createFooterItem(
        straightFlightsItems: List<StraightFlightItem>,
        filteredItems: List<Item>,
        isFullList: Boolean,
    ): Item {
        // Six round-trip items exceed 4, so a show-all footer is used; showAll true means the full
        // list is already on screen.
        val hasMoreItems = when {
            straightFlightsItems.isRoundTrip() -> filteredItems.size > 4
            else -> filteredItems.size > 5
        }
        return when {
            hasMoreItems -> ShowAllFlightsItem(showAll = isFullList)
            else -> StraightFlightLastItem()
        }
    }

    /**
     * Called only when some segment has transfers, which the first() below depends on.
     */
    private fun buildTransferSummary(
        firstDirectFlight: DirectFlightsDTO,
        airlineDictionary: Map<String, AirlineDTO>,
    ): StraightFlightCheapestItem {
        // Prices use the same minimum-over-proposals rule as the direct-flight rows.
        val total = "${PriceFormatter.formatPrice(firstDirectFlight.cheapestTicket.proposals.minOf { it.price.value })} ${CurrencyProvider.getSelectedCurrency()?.sign.orEmpty()}"
        val totalPerOne = "${PriceFormatter.formatPrice(firstDirectFlight.cheapestTicket.proposals.minOf { it.pricePerPerson.value })} ${CurrencyProvider.getSelectedCurrency()?.sign.orEmpty()}"
        val airlineKeys = mutableListOf<String>()
        val airlineNames = mutableListOf<String>()
        firstDirectFlight.airlines.forEach { airlineCode ->
            airlineKeys.add(AirlineKeyFormatter.format(airlineCode))
            val name = airlineDictionary[airlineCode]?.name
            val airlineName = name?.let { AgentLabels.getLocalizedName(it, commonPrefs.selectedLanguage, locale.value) } ?: ""
            airlineNames.add(airlineName)
        }
        return StraightFlightCheapestItem(
            id = firstDirectFlight.cheapestTicket.id,
            price = total,
            pricePerPerson = totalPerOne,
            icons = airlineKeys,
            carriers = airlineNames,
            transferCount = firstDirectFlight.cheapestTicket.segments.first { it.transfers.isNotEmpty() }.transfers.size,
            showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value,
            exceptionMessage = firstDirectFlight.exceptionMessage,
        )
    }

    /**
     * True only when every row has a non-empty returnDate.
     */
    private fun List<StraightFlightItem>.isRoundTrip() = all { it.straightFlightsInfo.returnDate.isNullOrEmpty().not() }

    /**
     * Uses the first badge only; returns null when the list is null or empty or its localized text
     * is empty.
     */
    private fun createBadgeInfo(badgesDTO: List<BadgesDTO>?): BadgeInfo? {
        badgesDTO?.let {
            if (it.isNotEmpty()) {
                val text = AgentLabels.getLocalizedText(it.first().meta.name, commonPrefs.selectedLanguage, this.locale.value)
                if (text.isNotEmpty()) {
                    return BadgeInfo(text, it.first().meta.colors.dark, it.first().meta.colors.light)
                }
            }
        }
        return null
    }

    /**
     * Tag values matched against transfer tags when building transfer keywords.
     */
    companion object {
        const val AIRPORT_CHANGE_TAG = "airport_change"
        const val SHORT_LAYOVER_TAG = "short_layover"
    }
}
