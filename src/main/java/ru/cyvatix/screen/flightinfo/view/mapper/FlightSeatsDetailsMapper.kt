/*
 * Gives the builder up to two blocks, aircraft model first and seats second, each built
 * independently from the model.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel
import ru.cyvatix.screen.flightinfo.view.FlightAircraftModelDetails
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.FlightSeatsDetails

class FlightSeatsDetailsMapper {

    /** The aircraft model block and the seats block, each only when something is known. */
    fun map(model: FlightInfoModel): List<FlightInfoViewItem> {
        // Only a null equipment string drops this block; the width type is passed through as it
        // is.
        val aircraft = model.equipment?.let { FlightAircraftModelDetails(it, model.aircraftWidthType) }
        val amenities = model.flightInfo?.amenities
        val seats = amenities?.let {
            // The layout is unwrapped through its value. If all four fields are null, the block is
            // dropped even when the amenities object exists.
            FlightSeatsDetails(it.layout?.value, it.seatPitch, it.seatWidth, it.seatType)
        }?.takeIf { it.layout != null || it.pitch != null || it.width != null || it.type != null }
        return listOfNotNull(aircraft, seats)
    }
}
