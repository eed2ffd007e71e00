package cyvatix.flights.booking.assisted.additionalbaggage.model

/**
 * A segment of the trip (there or back) as a baggage list title, e.g. "MOW — LED".
 */
data class SegmentInfoModel(
    val segmentIndex: Int,
    val departureIata: String,
    val arrivalIata: String,
)
