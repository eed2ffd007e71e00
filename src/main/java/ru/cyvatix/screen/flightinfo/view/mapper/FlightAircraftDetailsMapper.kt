/*
 * Builds the always-present flight header block from a Flight, falling back from the marketing
 * carrier to the operating carrier.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

class FlightAircraftDetailsMapper {

    /**
     * Missing values become empty strings rather than null, so this block is never dropped by the
     * builder's listOfNotNull.
     */
    fun map(flight: Flight): FlightInfoViewItem.FlightAircraftDetails =
        FlightInfoViewItem.FlightAircraftDetails(
            marketingCarrier = flight.marketingCarrier ?: flight.operatingCarrier.orEmpty(),
            flightNumber = flight.number.orEmpty()
        )
}
