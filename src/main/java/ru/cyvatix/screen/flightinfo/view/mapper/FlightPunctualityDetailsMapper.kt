/*
 * Builds the punctuality block from the flight rating. It is kept when either percentage is known:
 * onTimePercent 80 with delayedPercent null still gives a block, but delayMean alone does not.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel
import ru.cyvatix.screen.flightinfo.view.FlightPunctualityDetails

class FlightPunctualityDetailsMapper {

    fun map(model: FlightInfoModel): FlightPunctualityDetails? =
        model.flightRating
            ?.takeIf { it.onTimePercent != null || it.delayedPercent != null }
            ?.let { FlightPunctualityDetails(it.onTimePercent, it.delayedPercent, it.delayMean) }
}
