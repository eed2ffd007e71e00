/*
 * Decodes a response payload with kotlinx.serialization, mapping snake_case JSON keys to Kotlin
 * properties. Airport entries are decoded into the nested AirportDto. A property with no default
 * must appear in the JSON or decoding fails.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cases is deprecated and defaults to null, so payloads without that key still decode.
 */
@Serializable
class InitResponse(
    val price: PriceDto,
    @Deprecated(message = "no longer used")
    val cases: Map<String, String>? = null,
    val requirements: RequirementsDto,
    @SerialName("allows_online_payments")
    val allowsOnlinePayments: Boolean,
    @SerialName("required_fields")
    val requiredFields: List<String>,
    @SerialName("auth_url")
    val authUrl: String,
    val countries: List<CountryDto>,
    val airports: List<AirportDto>,
    val transfers: List<TransferDto>,
) {

    /**
     * Each airport entry must carry coordinates, while rates, averageRate and cases may be left
     * out and become null.
     */
    @Serializable
    data class AirportDto(
        val name: String,
        val city: String,
        @SerialName("city_code")
        val cityCode: String,
        val country: String,
        @SerialName("country_code")
        val countryCode: String,
        @SerialName("time_zone")
        val timeZone: String,
        val rates: Float? = null,
        @SerialName("average_rate")
        val averageRate: Float? = null,
        val cases: Map<String, String>? = null,
        val coordinates: Map<String, Float>,
    )
}
