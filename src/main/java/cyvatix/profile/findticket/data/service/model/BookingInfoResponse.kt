package cyvatix.profile.findticket.data.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One booking of the user with a gate.
 */
@Serializable
data class BookingInfoResponse(
    @SerialName("order_number") val orderNumber: String? = null,
    val email: String? = null,
)
