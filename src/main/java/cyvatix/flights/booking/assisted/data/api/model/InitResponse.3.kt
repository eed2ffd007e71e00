/*
 * Maps the JSON body of an init response for kotlinx.serialization, with a top-level payload and
 * nested DTOs that rename snake_case keys to camelCase properties.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
    @SerialName("payload") val payload: Payload,
) {
    /**
     * No field has a default, so every key listed here must be present in the JSON or decoding
     * fails.
     */
    @Serializable
    data class AgentInfoDto(
        @SerialName("id") val id: Int,
        @SerialName("label") val label: String,
        @SerialName("primary_color") val primaryColor: String,
        @SerialName("secondary_color") val secondaryColor: String,
        @SerialName("legal_url") val legalUrl: String,
        @SerialName("international_number") val internationalNumber: String,
        @SerialName("contact_number") val contactNumber: String,
        @SerialName("tariff_link") val tariffLink: String,
        @SerialName("features") val features: AgentInfoFeaturesDto
    )

    /**
     * Decoded from AgentInfoDto's features object, and reprice_allowed must be a JSON boolean.
     */
    @Serializable
    data class AgentInfoFeaturesDto(
        @SerialName("reprice_allowed") val repriceAllowed: Boolean,
    )
}
