/*
 * Models the outcome of a booking attempt: a success carrying a nullable id and additional
 * features, or one of several failure kinds grouped under a nested sealed Failure.
 */
package cyvatix.flights.booking.assisted.domain.model

sealed class BookResult {

    /**
     * Because id is nullable, a Success does not guarantee an identifier.
     */
    data class Success(
        val id: String?,
        val additionalFeatures: AdditionalFeatures,
    ) : BookResult()

    /**
     * Nesting the failures under a sealed Failure lets a when over Failure alone be exhaustive
     * across its five cases.
     */
    sealed class Failure : BookResult() {

        data class PriceChanged(
            val tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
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
