package ru.cyvatix.screen.flightinfo.view

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel

/**
 * One block of the flight info screen.
 */
sealed class FlightInfoViewItem {

    /**
     * The flight header: the screen title reads "<marketingCarrier> <flightNumber>".
     */
    data class FlightAircraftDetails(
        val marketingCarrier: String,
        val flightNumber: String
    ) : FlightInfoViewItem()
}

/** The baggage allowance of the flight's offer. */
data class FlightBaggageDetails(val baggageInfo: BaggageInfo) : FlightInfoViewItem()

/** The aircraft model and how wide its cabin is. */
data class FlightAircraftModelDetails(
    val model: String,
    val widthType: FlightInfoModel.AircraftWidthType,
) : FlightInfoViewItem()

/** Seat layout, pitch, width and type; each null when unknown. */
data class FlightSeatsDetails(
    val layout: String?,
    val pitch: String?,
    val width: String?,
    val type: String?,
) : FlightInfoViewItem()

/** On-board amenities that the flight has. */
data class FlightAmenitiesDetails(val amenities: List<Amenity>) : FlightInfoViewItem() {
    enum class Amenity { WIFI, POWER, ENTERTAINMENT, FOOD }
}

/** The aircraft types the flight was flown with, most frequent first. */
data class FlightAircraftHistoryStats(val aircrafts: List<FlightInfoModel.AircraftInfo>) : FlightInfoViewItem()

/** Punctuality: shares of on-time and delayed flights, in percent, and the mean delay. */
data class FlightPunctualityDetails(
    val onTimePercent: Float?,
    val delayedPercent: Float?,
    val delayMeanMinutes: Int?,
) : FlightInfoViewItem()
