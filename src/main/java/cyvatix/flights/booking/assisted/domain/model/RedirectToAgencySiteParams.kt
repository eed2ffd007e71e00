package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where to continue the purchase on the gate's site, and why the in-app payment was refused.
 */
data class RedirectToAgencySiteParams(
    val url: String,
    val postParams: Map<String, String>?,
    val reason: RedirectToAgencySiteReason,
) {

    @Serializable
    enum class RedirectToAgencySiteReason {
        @SerialName("antifraud") ANTIFRAUD,
        @SerialName("internal_error") INTERNAL_ERROR,
        @SerialName("unknown") UNKNOWN,
    }
}
