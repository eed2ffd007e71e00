/*
 * Wraps the aircraft history in its block; an empty list gives null, so the builder's
 * listOfNotNull leaves the block out.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel
import ru.cyvatix.screen.flightinfo.view.FlightAircraftHistoryStats

class FlightAircraftHistoryStatsMapper {

    fun map(model: FlightInfoModel): FlightAircraftHistoryStats? =
        model.aircraftsInfo.takeIf { it.isNotEmpty() }?.let(::FlightAircraftHistoryStats)
}
