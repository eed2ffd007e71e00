/*
 * Closed set of service kinds, where each variant is either a parameterless object or a data class
 * holding its values. Every variant is kotlinx-serializable and inherits java.io.Serializable, and
 * because the hierarchy is sealed, a when over it can be exhaustive without else.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ServiceType : java.io.Serializable {
    @Serializable
    sealed class Content : ServiceType() {
        @Serializable
        object Initial : Content()

        /**
         * Direction and Result hold identical fields, so only the subtype separates them:
         * data-class equality never treats a Direction as equal to a Result with the same values.
         */
        @Serializable
        data class Direction(
            val cityCode: String,
            val airportIata: String? = null,
            val districtParams: DistrictParams? = null,
            val directionReferrer: DirectionReferrer,
            val countryCode: String
        ) : Content()

        @Serializable
        data class Result(
            val cityCode: String,
            val airportIata: String? = null,
            val districtParams: DistrictParams? = null,
            val directionReferrer: DirectionReferrer,
            val countryCode: String
        ) : Content()

        @Serializable
        data class Country(
            val code: String,
            val countryReferrer: CountryReferrer
        ) : Content()
    }

    @Serializable
    object Anywhere : ServiceType()

    @Serializable
    object PriceMap : ServiceType()

    @Serializable
    object Eurotours : ServiceType()

    @Serializable
    object Vsepoka : ServiceType()

    @Serializable
    data class Weekends(
        val weekendsTypeExplore: ExploreWeekendType,
        val weekendsReferrer: WeekendsReferrer,
    ) : ServiceType()

    @Serializable
    data class Promo(
        val promoId: Int,
        val promoName: String,
    ) : ServiceType()
}
