/*
 * Decodes the reply to an add-SSR request: a status enum names the outcome, and optional payload
 * fields, several keyed like status values, carry its details.
 */
package cyvatix.flights.booking.assisted.data.api.model

import cyvatix.flights.booking.assisted.data.internal.serialization.AddSsrErrorCodeDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSsrResponse(
    val status: AddSsrStatusDto = AddSsrStatusDto.UNKNOWN,
    val success: AddSsrSuccessDto? = null,
    @SerialName("add_ssr_error")
    val addSsrError: AddSsrErrorDto? = null,
    @SerialName("price_change")
    val priceChange: PriceChangeDto? = null,
    @SerialName("validation_error")
    val validationError: ValidationErrorDto? = null,
    val error: ApiErrorDto? = null,
) {

    @Serializable
    enum class AddSsrStatusDto {
        @SerialName("success")
        SUCCESS,

        @SerialName("add_ssr_error")
        ADD_SSR_ERROR,

        @SerialName("price_change")
        PRICE_CHANGE,

        @SerialName("validation_error")
        VALIDATION_ERROR,

        @SerialName("unavailable")
        UNAVAILABLE,

        @SerialName("error")
        ERROR,

        @SerialName("unknown")
        UNKNOWN,
    }

    @Serializable
    data class AddSsrSuccessDto(
        val id: String,
        val pnr: String,
    )

    @Serializable
    data class AddSsrErrorDto(
        @SerialName("ssr_map") val ssrToErrorCode: Map<AdditionalFeaturesDto.SsrCodeDto, AddSsrErrorCodeDto>
    )

    /**
     * Wire names come from AddSsrErrorCodeDtoSerializer, not from SerialName annotations.
     */
    @Serializable(with = AddSsrErrorCodeDtoSerializer::class)
    enum class AddSsrErrorCodeDto {
        UNAVAILABLE,
        NOT_MATCH,
        ALREADY_ADDED,
        INVALID_VALUE,
        PRICE_CHANGED,
        REQUEST_ERROR,
        UNKNOWN,
    }
}
