package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.flightinfo.view.FlightBaggageDetails

class FlightBaggageDetailsMapper {

    /** Null when the offer has no baggage information at all. */
    fun map(baggageInfo: BaggageInfo?): FlightBaggageDetails? = baggageInfo?.let(::FlightBaggageDetails)
}
