package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitResponse(
    val status: InitStatusDto = InitStatusDto.UNKNOWN,
    val success: InitSuccessDto? = null,
    val error: ApiErrorDto? = null,
) {

    @Serializable
    enum class InitStatusDto {
        @SerialName("success") SUCCESS,
        @SerialName("unavailable") UNAVAILABLE,
        @SerialName("error") ERROR,
        @SerialName("unknown") UNKNOWN,
    }
}
