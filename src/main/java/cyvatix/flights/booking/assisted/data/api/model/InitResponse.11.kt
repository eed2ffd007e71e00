/*
 * Decodes an init response with kotlinx.serialization: a list of tickets, each with transfer stops
 * giving airports, airlines, location codes, visa rules and baggage, night and duration details.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
    val tickets: List<TicketDto>,
) {
    @Serializable
    data class TicketDto(
        val transfers: List<TransferDto>,
    ) {
        @Serializable
        data class TransferDto(
            val at: String,
            val to: String,
            val airports: List<String>,
            val airlines: List<String>,
            @SerialName("country_code") val countryCode: String,
            @SerialName("city_code") val cityCode: String,
            @SerialName("visa_rules") val visaRules: VisaRulesDto,
            @SerialName("recheck_baggage") val recheckBaggage: Boolean? = null,
            @SerialName("night_transfer") val nightTransfer: Boolean,
            @SerialName("transfer_duration") val duration: Long? = null,
        ) {
            /**
             * visa_rules is a nested object holding only the required flag.
             */
            @Serializable
            data class VisaRulesDto(
                val required: Boolean,
            )
        }
    }
}
