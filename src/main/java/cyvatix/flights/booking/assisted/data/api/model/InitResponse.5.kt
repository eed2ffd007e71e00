package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitResponse {

    /**
     * Only name has no default, so a JSON object without "name" fails to decode; every other field
     * falls back to null when absent.
     */
    @Serializable
    data class AirlineDto(
        val id: Int? = null,
        val name: String,
        @SerialName("alliance_name")
        val allianceName: String? = null,
        @SerialName("site_name")
        val siteName: String? = null,
        val rates: Float? = null,
        @SerialName("average_rate")
        val averageRate: Float? = null,
        @SerialName("lowcost")
        val lowCost: Boolean? = null
    )

    /**
     * All fields are required with no defaults, so a tariff missing any of them fails decoding.
     */
    @Serializable
    data class TariffDto(
        val id: String,
        val name: String,
        val link: String,
        @SerialName("tariff_code")
        val tariffCode: String,
        val features: TariffFeaturesDto,
    )
}
