/*
 * Describes a booking reply decoded with kotlinx.serialization: a status enum plus nullable
 * payloads for success, price change, error and validation error.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON take their defaults, so an absent status decodes as UNKNOWN and
 * absent payloads as null.
 */
@Serializable
data class BookResponse(
    val status: BookStatusDto = BookStatusDto.UNKNOWN,
    val success: BookSuccessDto? = null,
    @SerialName("price_change") val priceChange: PriceChangeDto? = null,
    val error: ApiErrorDto? = null,
    @SerialName("validation_error") val validationError: ValidationErrorDto? = null,
) {
    @Serializable
    enum class BookStatusDto {
        @SerialName("success") SUCCESS,
        @SerialName("price_change") PRICE_CHANGE,
        @SerialName("validation_error") VALIDATION_ERROR,
        @SerialName("unavailable") UNAVAILABLE,
        @SerialName("error") ERROR,
        @SerialName("unknown") UNKNOWN,
    }

    /**
     * id has no default, so a success object without it fails to decode.
     */
    @Serializable
    data class BookSuccessDto(
        val id: String,
        @SerialName("additional_features") val additionalFeatures: AdditionalFeaturesDto? = null,
    )
}
