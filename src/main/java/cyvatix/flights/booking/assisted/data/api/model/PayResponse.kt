/*
 * Models the JSON reply to a payment request, decoded with kotlinx.serialization. The status field
 * names the outcome, and the nullable fields carry payloads for each outcome: 3-D Secure data, a
 * redirect to the agent site, a price change, an unknown payment, an SSR error, a validation
 * error, success or an error. Keys missing from the JSON fall back to null, or to UNKNOWN for
 * enums.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The UNKNOWN default for status applies only when the "status" key is missing from the JSON.
 */
@Serializable
data class PayResponse(
    val status: PayStatusDto = PayStatusDto.UNKNOWN,
    @SerialName("three_ds_info")
    val threeDsInfo: ThreeDsInfoDto? = null,
    @SerialName("go_to_agent_site")
    val goToAgentSite: GoToAgentSiteDto? = null,
    @SerialName("price_change")
    val priceChange: PriceChangeDto? = null,
    @SerialName("payment_unknown")
    val paymentUnknown: PaymentUnknownDto? = null,
    @SerialName("add_ssr_error")
    val addSsrError: AddSsrResponse.AddSsrErrorDto? = null,
    @SerialName("validation_error")
    val validationError: ValidationErrorDto? = null,
    val success: PaySuccessDto? = null,
    val error: ApiErrorDto? = null,
) {

    /**
     * acsUrl is required, but method and params may be missing, so callers must choose their own
     * fallback.
     */
    @Serializable
    data class ThreeDsInfoDto(
        @SerialName("acs_url")
        val acsUrl: String,
        @SerialName("acs_method")
        val acsMethod: RequestMethodDto? = null,
        @SerialName("acs_params")
        val acsParams: Map<String, String>? = null,
    ) {

        @Serializable
        enum class RequestMethodDto {
            GET,
            POST,
        }
    }

    @Serializable
    data class PaySuccessDto(
        val id: String,
        @SerialName("booking_url")
        val bookingUrl: String? = null,
    )

    /**
     * Uses the same GET/POST enum as ThreeDsInfoDto. A missing "type" key gives UNKNOWN.
     */
    @Serializable
    data class GoToAgentSiteDto(
        val url: String,
        val method: ThreeDsInfoDto.RequestMethodDto? = null,
        val params: Map<String, String>? = null,
        val type: GoToAgentSiteTypeDto = GoToAgentSiteTypeDto.UNKNOWN,
    )

    @Serializable
    enum class GoToAgentSiteTypeDto {
        @SerialName("antifraud")
        ANTIFRAUD,

        @SerialName("internal_error")
        INTERNAL_ERROR,

        @SerialName("unknown")
        UNKNOWN,
    }

    /**
     * The JSON key "id" is decoded as a number into bookingId.
     */
    @Serializable
    data class PaymentUnknownDto(
        @SerialName("id")
        val bookingId: Int,
    )

    /**
     * Wire names differ from constant names; for example "3ds" decodes to THREE_DS. PAYMENT_ERROR
     * and UNAVAILABLE have no matching payload field in PayResponse.
     */
    @Serializable
    enum class PayStatusDto {
        @SerialName("success")
        SUCCESS,

        @SerialName("3ds")
        THREE_DS,

        @SerialName("go_to_agent_site")
        GO_TO_AGENT_SITE,

        @SerialName("price_change")
        PRICE_CHANGE,

        @SerialName("payment_unknown")
        PAYMENT_UNKNOWN,

        @SerialName("payment_error")
        PAYMENT_ERROR,

        @SerialName("add_ssr_error")
        ADD_SSR_ERROR,

        @SerialName("validation_error")
        VALIDATION_ERROR,

        @SerialName("unavailable")
        UNAVAILABLE,

        @SerialName("error")
        ERROR,

        @SerialName("unknown")
        UNKNOWN,
    }
}
