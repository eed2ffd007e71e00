package ru.cyvatix.screen.flightinfo.domain

import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating

/**
 * What is known about one flight: its id (carrier-number), the aircraft model, punctuality, cabin
 * width, which aircraft types flew it and its seats and amenities.
 */
data class FlightInfoModel(
    val flight: String,
    val equipment: String?,
    val flightRating: FlightRating?,
    val aircraftWidthType: AircraftWidthType,
    val aircraftsInfo: List<AircraftInfo>,
    val flightInfo: FlightInfo?,
) {

    /** Share [frequency] (0..1) of the flights made with the aircraft type [equipmentTCC]. */
    data class AircraftInfo(
        val equipmentTCC: String,
        val frequency: Float,
        val ageSummary: String?,
    )

    enum class AircraftWidthType {
        NARROW,
        WIDE,
        UNKNOWN
    }
}
