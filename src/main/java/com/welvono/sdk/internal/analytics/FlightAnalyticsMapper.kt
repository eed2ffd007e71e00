/*
 * Turns flight filter state and search results into analytics events. createSearchFilterEvent
 * converts the filter's durations and time ranges into event values, and looks up the selected
 * airline, alliance and agent keys in the search response to get readable names for a
 * FilterFlightsEvent. createTicketSelectedEvent finds a ticket by id and resolves its segment
 * indexes into flightLegs to measure outbound and return durations in hours. It returns null when
 * the ticket or the response is missing.
 */
package com.welvono.sdk.internal.analytics

import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.utils.PriceFormatter
import com.welvono.sdk.flights.ui.viewmodels.FlightFilter
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.utils.DateTimeUtils
import app.flights.search.FilterRequestMapper
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.roundToInt

// Builds analytics event objects from flight filter state and search results.

fun createSearchFilterEvent(
    filter: FlightFilter,
    filterBoundaries: FilterBoundariesDTO?,
    flightDates: SelectedDates.FlightDates,
    searchResultsResponse: SearchResultsResponseDTO?,
    minDuration: String?,
    maxDuration: String?,
    currency: CurrencyDTO?,
): AnalyticsEvent {
    // The filter duration is divided by 60 before roundToTenth. The result stays null when the
    // filter sets no limit.
    val selectedDurationMin = filter.maxTotalDuration?.let { DateTimeUtils.roundToTenth(it / 60) }
    // Range bounds are minute offsets added to midnight of the departure date, so a first value of
    // 90 gives 01:30 on that date. departDate must be non-null whenever departureTimeRange is set,
    // or the !! throws.
    val startDepartureDateTime = filter.departureTimeRange?.let {
        flightDates.departDate!!.atStartOfDay().plusMinutes(it.first().toLong()).format(DateTimeUtils.isoDateTimeFormatter)
    }
    val endDepartureDateTime = filter.departureTimeRange?.let {
        flightDates.departDate!!.atStartOfDay().plusMinutes(it.last().toLong()).format(DateTimeUtils.isoDateTimeFormatter)
    }
    // The arrival range is anchored on the arrival-time minimum of the first boundary entry. That
    // value is parsed as a UTC date-time and turned into epoch seconds for formatFilterTime, so
    // the boundaries must hold that value whenever an arrival range is set.
    val startArrivalDateTime = filter.arrivalTimeRange?.let { range ->
        val utcEpoch = LocalDateTime.parse(filterBoundaries?.departureArrivalTime?.entries?.firstOrNull()?.value?.arrivalTime?.min, DateTimeUtils.isoDateTimeFormatter)
            .toInstant(ZoneOffset.UTC).epochSecond
        FilterRequestMapper.formatFilterTime(utcEpoch, range, isMinValue = true)
    }
    // Uses the same anchor as the start value, but with isMinValue false.
    val endArrivalDateTime = filter.arrivalTimeRange?.let { range ->
        val utcEpoch = LocalDateTime.parse(filterBoundaries?.departureArrivalTime?.entries?.firstOrNull()?.value?.arrivalTime?.min, DateTimeUtils.isoDateTimeFormatter)
            .toInstant(ZoneOffset.UTC).epochSecond
        FilterRequestMapper.formatFilterTime(utcEpoch, range, isMinValue = false)
    }

    val selectedMaxTransferDurationDepartureMin = filter.maxOutboundDuration?.let { DateTimeUtils.roundToTenth(it / 60) }
    val selectedMaxTransferDurationArrivalMin = filter.maxReturnDuration?.let { DateTimeUtils.roundToTenth(it / 60) }
    // takeIf drops the return departure range when there is no return date. This yields null for
    // one-way dates and keeps the !! below from failing.
    val startCombinedDepartureDateTime = filter.returnDepartureTimeRange?.takeIf { flightDates.returnDate != null }?.let {
        flightDates.returnDate!!.atStartOfDay().plusMinutes(it.first().toLong()).format(DateTimeUtils.isoDateTimeFormatter)
    }
    val endCombinedDepartureDateTime = filter.returnDepartureTimeRange?.takeIf { flightDates.returnDate != null }?.let {
        flightDates.returnDate!!.atStartOfDay().plusMinutes(it.last().toLong()).format(DateTimeUtils.isoDateTimeFormatter)
    }
    // The anchor here comes from the last boundary entry's arrival minimum, not from the first
    // entry used for the outbound arrival range.
    val startCombinedArrivalDateTime = filter.returnArrivalTimeRange?.let { range ->
        val utcEpoch = LocalDateTime.parse(filterBoundaries?.departureArrivalTime?.values?.lastOrNull()?.arrivalTime?.min, DateTimeUtils.isoDateTimeFormatter)
            .toInstant(ZoneOffset.UTC).epochSecond
        FilterRequestMapper.formatFilterTime(utcEpoch, range, isMinValue = true)
    }
    val endCombinedArrivalDateTime = filter.returnArrivalTimeRange?.let { range ->
        val utcEpoch = LocalDateTime.parse(filterBoundaries?.departureArrivalTime?.values?.lastOrNull()?.arrivalTime?.min, DateTimeUtils.isoDateTimeFormatter)
            .toInstant(ZoneOffset.UTC).epochSecond
        FilterRequestMapper.formatFilterTime(utcEpoch, range, isMinValue = false)
    }

    // Each list always holds exactly two elements, which may be null, so the later ifEmpty never
    // turns it into null.
    val selectedOutboundDuration = listOf(filter.outboundDurationMin, filter.outboundDurationMax)
    val selectedReturnDuration = listOf(filter.returnDurationMin, filter.returnDurationMax)

    // Airline keys map to names through the response's airlines and then AgentLabels.resolveLabel.
    // Keys without a match become empty strings and are filtered out. Alliance names are appended
    // as found, with no label resolution.
    val selectedAirlines = mutableListOf<String>().also { list ->
        list.addAll(
            filter.airlines
                .map { key ->
                    searchResultsResponse?.airlines?.entries
                        ?.find { it.key == key }?.value?.name
                        ?.let { AgentLabels.resolveLabel(it, minDuration, maxDuration) } ?: ""
                }.filterNot { it.isEmpty() }
        )
        list.addAll(filter.alliances.mapNotNull { code ->
            searchResultsResponse?.alliances?.entries?.find { it.key == code }?.value?.name
        }.filterNot { it.isEmpty() })
    }

    // Agent ids resolve through the label field rather than a name, and unmatched ids are dropped
    // the same way as airlines.
    val selectedAgents = filter.agents.map { id: String ->
        searchResultsResponse?.agents?.entries
            ?.find { it.key == id }?.value?.label
            ?.let { AgentLabels.resolveLabel(it, minDuration, maxDuration) } ?: ""
    }.filterNot { it.isEmpty() }

    // Empty transfer-airport, airline and agent lists are sent as null rather than as empty lists.
    return AnalyticsEvent.FilterFlightsEvent(
        stopsCount = filter.stops,
        selectedDurationMin = selectedDurationMin,
        selectedTransferAirports = filter.transferAirports.ifEmpty { null },
        selectedRefundable = filter.refundableOnly,
        selectedExchangeable = filter.exchangeableOnly,
        startDepartureDateTime = startDepartureDateTime,
        endDepartureDateTime = endDepartureDateTime,
        startArrivalDateTime = startArrivalDateTime,
        endArrivalDateTime = endArrivalDateTime,
        selectedMaxTransferDurationDepartureMin = selectedMaxTransferDurationDepartureMin?.roundToInt(),
        startCombinedDepartureDateTime = startCombinedDepartureDateTime,
        endCombinedDepartureDateTime = endCombinedDepartureDateTime,
        startCombinedArrivalDateTime = startCombinedArrivalDateTime,
        endCombinedArrivalDateTime = endCombinedArrivalDateTime,
        selectedMaxTransferDurationArrivalMin = selectedMaxTransferDurationArrivalMin?.roundToInt(),
        selectedBaggage = filter.baggageOptions == BaggageOptions.FULL_BAGGAGE,
        maxPrice = filter.maxPrice,
        currency = currency?.code,
        selectedOutboundDuration = selectedOutboundDuration.ifEmpty { null },
        selectedReturnDuration = selectedReturnDuration.ifEmpty { null },
        selectedAirlines = selectedAirlines.ifEmpty { null },
        selectedAgents = selectedAgents.ifEmpty { null },
    )
}

fun createTicketSelectedEvent(
    ticketId: String,
    isDirectFlight: Boolean,
    priceForAll: String,
    searchResultsResponse: SearchResultsResponseDTO?,
    ticketCurrency: String,
    ticketOrigin: String,
    ticketDestination: String,
): AnalyticsEvent? {
    // A direct flight is matched by its cheapestTicket id and yields that ticket. Otherwise the id
    // is looked up in the response's tickets.
    val tickets = if (isDirectFlight) {
        searchResultsResponse?.directFlights?.find { it.cheapestTicket.id == ticketId }?.cheapestTicket
    } else {
        searchResultsResponse?.tickets?.find { it.id == ticketId }
    }

    return if (tickets != null && searchResultsResponse != null) {
        // minBy requires the ticket to have at least one proposal, and it picks the lowest price
        // value.
        val cheapestTicketProposal = tickets.proposals.minBy { it.price.value }
        val departFlightLegs = mutableListOf<SearchResultsFlightLegsDTO>()
        val arriveFlightLegs = mutableListOf<SearchResultsFlightLegsDTO>()
        // Segment flight entries are indexes into searchResultsResponse.flightLegs. The first
        // segment supplies the outbound legs.
        tickets.segments.firstOrNull()?.flights?.forEach { ticketSegmentIndex ->
            searchResultsResponse.flightLegs[ticketSegmentIndex.toInt()].also { flightLeg -> departFlightLegs.add(flightLeg) }
        }
        // The return legs are taken from the last segment only when there is more than one segment,
        // so a one-way ticket reports no return duration.
        tickets.segments.takeIf { it.size > 1 }?.lastOrNull()?.flights?.forEach { ticketSegmentIndex ->
            searchResultsResponse.flightLegs[ticketSegmentIndex.toInt()].also { flightLeg -> arriveFlightLegs.add(flightLeg) }
        }
        // Duration is the last leg's arrival minus the first leg's departure, divided by 3600. For
        // example, a difference of 12600 gives 3.5. With no legs, both timestamps default to 0 and
        // the duration is 0.
        val departFlightDuration = BigDecimal(((departFlightLegs.lastOrNull()?.arrivalUnixTimestamp ?: 0L) - (departFlightLegs.firstOrNull()?.departureUnixTimestamp ?: 0L)) / 3600.0)
        val arriveFlightDuration = BigDecimal(((arriveFlightLegs.lastOrNull()?.arrivalUnixTimestamp ?: 0L) - (arriveFlightLegs.firstOrNull()?.departureUnixTimestamp ?: 0L)) / 3600.0)
        // The total is rounded once after summing, so it can differ from the two rounded parts:
        // 1.5 + 1.5 gives a total of 3, but the parts round to 2 and 2.
        val totalDuration = departFlightDuration.plus(arriveFlightDuration).setScale(0, RoundingMode.HALF_UP)
        // Baggage counts as available only when every flight term of the cheapest proposal has
        // baggage with a count above zero. With no terms at all, all() returns true.
        val isBaggageAvailable = cheapestTicketProposal.flightTerms.all { it.value.baggage != null && it.value.baggage?.count!! > 0 }
        val formattedPrice = PriceFormatter.formatPrice(priceForAll)
        // Transfers are summed across every segment, so outbound and return stops are counted
        // together.
        val totalStopCount = tickets.segments.sumOf { it.transfers.size }

        AnalyticsEvent.OpenTicketScreenEvent(
            departStops = totalStopCount,
            id = ticketId,
            priceForAll = formattedPrice,
            currency = ticketCurrency,
            departFrom = ticketOrigin,
            arriveTo = ticketDestination,
            baggageAvailable = isBaggageAvailable,
            totalDuration = totalDuration.toInt(),
            departDuration = departFlightDuration.setScale(0, RoundingMode.HALF_UP).toInt(),
            arriveDuration = arriveFlightDuration.setScale(0, RoundingMode.HALF_UP).toInt(),
        )
    } else {
        // Returned when the ticket id is not found or the response is null, so callers must handle
        // a missing event.
        null
    }
}
