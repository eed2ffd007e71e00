/*
 * Turns one proposal segment into the card's segment state. The two ends and their times come from
 * the first and last flights. Each layover becomes a row through toLayoverViewItem, which asks the
 * three checkers and, for an airport change, the places repository.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState
import cyvatix.shared.places.LocationIata
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * One direction of a legacy (v1) proposal on the results card. A layover with an airport change
 * shows its city and a warning on the place; a short or overnight one warns on its length.
 * Times are the local timestamps of the flights, in milliseconds.
 */
class SegmentViewStateProvider(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker,
    private val overnightLayoverChecker: OvernightLayoverChecker,
    private val shortLayoverChecker: ShortLayoverChecker,
    private val blockingPlacesRepository: BlockingPlacesRepository,
) {

    fun getViewModel(segment: ProposalSegment): SegmentViewState {
        // first() and last() throw on an empty flight list, so a segment needs at least one
        // flight. With a single flight, both ends come from that flight.
        val firstFlight = segment.flights.first()
        val lastFlight = segment.flights.last()
        return SegmentViewState(
            departureIata = firstFlight.departure,
            arrivalIata = lastFlight.arrival,
            departureTime = firstFlight.localDepartureTimestamp * MILLIS_IN_SECOND,
            arrivalTime = lastFlight.localArrivalTimestamp * MILLIS_IN_SECOND,
            durationInMin = segment.duration,
            layovers = segment.layovers.map(::toLayoverViewItem),
        )
    }

    private fun toLayoverViewItem(layover: Layover): LayoverViewItem {
        val isAirportChanged = airportChangeLayoverChecker.isAirportChanged(layover)
        val place = if (isAirportChanged) {
            // This is a blocking lookup of the arrival airport's city. If the city code is null,
            // the airport code is used instead.
            blockingPlacesRepository.getCityForIataSync(layover.arrivalIata).code ?: layover.arrivalIata
        } else {
            layover.arrivalIata
        }
        // The short check runs first, so the overnight checker is called only for layovers that
        // are not short.
        val isUncomfortable = shortLayoverChecker.isShort(layover) || overnightLayoverChecker.isOvernight(layover)
        return LayoverViewItem(
            airportOrCityCode = LocationIata(place),
            durationInMinutes = layover.duration.toMinutes().toInt(),
            iataStatus = if (isAirportChanged) WarningState.HIGH_IMPORTANCE else WarningState.NONE,
            durationStatus = if (isUncomfortable) WarningState.HIGH_IMPORTANCE else WarningState.NONE,
        )
    }

    private companion object {
        const val MILLIS_IN_SECOND = 1000L
    }
}
