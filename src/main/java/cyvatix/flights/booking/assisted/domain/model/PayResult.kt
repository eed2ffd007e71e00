package cyvatix.flights.booking.assisted.domain.model

sealed class PayResult {

    data class Success(val bookingReference: BookingReference) : PayResult()

    /**
     * The bank asks for 3-D Secure: the card holder has to confirm the payment on the ACS page.
     */
    data class ThreeDSecureVerificationRequired(val params: ThreeDSecureVerificationParams) : PayResult()

    /**
     * The payment cannot be made here; the purchase continues on the gate's own site.
     */
    data class RedirectToAgencySiteRequired(val params: RedirectToAgencySiteParams) : PayResult()

    sealed class Failure : PayResult() {

        data class PriceChanged(
            val tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
        ) : Failure()

        /**
         * The payment was sent, but its outcome is not known; bookingId identifies the order.
         */
        data class PaymentUnknownError(val bookingId: Int) : Failure()

        object PaymentError : Failure()

        data class AddSsrError(
            val ssrToErrorCode: Map<AdditionalFeatures.SsrCode, AddSsrResult.AddSsrErrorCode>,
        ) : Failure()

        data class ValidationError(
            val message: String?,
            val field: String?,
        ) : Failure()

        data class GenericError(val message: String?) : Failure()

        object NotAvailableError : Failure()

        object UnknownError : Failure()
    }
}
