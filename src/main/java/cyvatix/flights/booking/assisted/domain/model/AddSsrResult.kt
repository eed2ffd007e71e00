package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class AddSsrResult {

    /**
     * The SSRs were added to the order; nothing else is needed to continue with payment.
     */
    object Success : AddSsrResult()

    sealed class Failure : AddSsrResult() {

        data class PriceChanged(
            val tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
        ) : Failure()

        /**
         * Tells, for each rejected SSR code, why the gate did not add it.
         */
        data class AddSsrError(
            val ssrToErrorCode: Map<AdditionalFeatures.SsrCode, AddSsrErrorCode>,
        ) : Failure()

        data class ValidationError(
            val message: String?,
            val field: String?,
        ) : Failure()

        data class GenericError(val message: String?) : Failure()

        object NotAvailableError : Failure()

        object UnknownError : Failure()
    }

    @Serializable
    enum class AddSsrErrorCode {
        @SerialName("ssr_unavailable") UNAVAILABLE,
        @SerialName("ssr_not_match") NOT_MATCH,
        @SerialName("ssr_already_added") ALREADY_ADDED,
        @SerialName("ssr_invalid_value") INVALID_VALUE,
        @SerialName("ssr_price_changed") PRICE_CHANGED,
        @SerialName("ssr_request_error") REQUEST_ERROR,
        @SerialName("unknown") UNKNOWN,
    }
}
