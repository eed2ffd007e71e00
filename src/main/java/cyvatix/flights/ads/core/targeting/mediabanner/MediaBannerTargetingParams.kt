package cyvatix.flights.ads.core.targeting.mediabanner

import org.threeten.bp.LocalDate

/**
 * What a media banner is targeted at: the first leg of the search, its passengers and dates.
 */
data class MediaBannerTargetingParams(
    val origin: Place,
    val destination: Place,
    val tripClass: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val departureAt: LocalDate,
    val returnAt: LocalDate?,
    val days: String?,
    val country: String,
    val type: TripType,
) {

    data class Place(
        val iataCode: String?,
        val cityCode: String?,
        val countryCode: String?,
    )

    enum class TripType {
        ONE_WAY,
        ROUND_TRIP,
        MULTI_WAY
    }
}
