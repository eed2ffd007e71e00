/*
 * Builds the layover list of each proposal segment from its consecutive flight pairs and stores it
 * on the segment. compose walks every proposal and segment of a SearchData. For each stop,
 * buildLayoversForSegment combines the flights on either side, the segment's stopover entry at the
 * same index, and the airport map as a fallback for the country code.
 */
package ru.cyvatix.core.search

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

import com.ixdelia.utils.kotlin.DateUtils

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.SearchData

class LayoverComposer {

    /**
     * Tag strings that match no TransferTag origin give null, and the caller's mapNotNull drops
     * them.
     */
    private fun mapTag(value: String): TransferTag? {
        return TransferTag.values().firstOrNull { it.origin == value }
    }

    fun buildLayoversForSegment(
        segment: ProposalSegment,
        airports: Map<String, AirportData>,
    ): List<Layover> {
        // windowed(2) pairs each flight with the next one, so three flights give two layovers and
        // a one-flight segment gives none.
        return segment.flights
            .windowed(size = 2)
            .mapIndexed { index, (fromFlight, toFlight) ->
                val stopover = segment.stopoverDTOs.getOrNull(index)
                // The country code comes from the stopover first, then from the arrival airport's
                // data, then falls back to an empty string; with no stopover, the visa and recheck
                // flags are false and the tags are empty.
                Layover(
                    arrivalIata = fromFlight.arrival,
                    arrivalDateTime = DateUtils.parseDateTime(fromFlight.arrivalDate, fromFlight.arrivalTime),
                    departureIata = toFlight.departure,
                    departureDateTime = DateUtils.parseDateTime(toFlight.departureDate, toFlight.departureTime),
                    countryCode = stopover?.countryCode
                        ?: airports[fromFlight.arrival]?.countryCode
                        ?: "",
                    isVisaRequired = stopover?.visaRules?.required == true,
                    isBaggageRecheck = stopover?.recheckBaggage == true,
                    tags = stopover?.tags?.mapNotNull { mapTag(it) }?.toMutableList() ?: mutableListOf(),
                )
            }
    }

    fun compose(searchData: SearchData) {
        // Segments are changed in place, and each one's previous layovers are overwritten.
        searchData.proposals.forEach { proposal ->
            proposal.segments.forEach { segment ->
                segment.layovers = buildLayoversForSegment(segment, searchData.airports)
            }
        }
    }
}
