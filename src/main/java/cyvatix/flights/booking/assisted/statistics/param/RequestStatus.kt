/*
 * Models the outcome of an assisted-booking request for statistics reporting. The plain objects
 * are fixed outcomes with no data. Every data-carrying case is marked @Serializable, so its
 * details can be written out under the listed serial names.
 */
package cyvatix.flights.booking.assisted.statistics.param

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.domain.model.RedirectToAgencySiteParams
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class RequestStatus {
    object Success : RequestStatus()
    object Unknown : RequestStatus()
    object Unavailable : RequestStatus()

    object PaymentError : RequestStatus()
    object PaymentUnknown : RequestStatus()
    object ThreeDs : RequestStatus()

    /**
     * The redirect reason is serialized under the key "type", not "reason".
     */
    @Serializable
    data class GoToAgentSite(
        @SerialName("type") val reason: RedirectToAgencySiteParams.RedirectToAgencySiteReason
    ) : RequestStatus()

    @Serializable
    data class Error(val message: String?) : RequestStatus()

    @Serializable
    data class ValidationError(val field: String?, val message: String?) : RequestStatus()

    @Serializable
    data class PriceChange(
        @SerialName("new_price") val newPrice: Price
    ) : RequestStatus()

    /**
     * Maps each requested SSR code to the error code it received.
     */
    @Serializable
    data class AddSsrError(
        @SerialName("ssr_map") val ssrToErrorCode: Map<AdditionalFeatures.SsrCode, AddSsrResult.AddSsrErrorCode>
    ) : RequestStatus()
}
