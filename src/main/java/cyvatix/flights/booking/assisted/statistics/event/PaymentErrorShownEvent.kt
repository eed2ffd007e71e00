/*
 * Builds the payment error event from either of two failure hierarchies. Each public constructor
 * fixes the step ("add_ssr" or "pay"), turns the failure into an error_type string, and keeps a
 * message only for validation and generic errors. The private constructor then puts these,
 * together with the payment system's serial name (null when unknown), into params. The event is
 * marked as not a user event.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem

/**
 * A payment error was shown, either from the add-SSR step or from the payment itself.
 */
internal class PaymentErrorShownEvent private constructor(
    paymentSystem: PaymentSystem?,
    step: String,
    errorType: String,
    message: String?,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "payment_system" to paymentSystem.paymentSystemParam(),
        "step" to step,
        "error_type" to errorType,
        "message" to message,
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "payment",
        label = "error",
    )
) {

    /**
     * For example, an AddSsrResult.Failure.ValidationError with message m gives step add_ssr,
     * error_type validation_error and message m, while PriceChanged gives price_change with a null
     * message.
     */
    constructor(paymentSystem: PaymentSystem?, failure: AddSsrResult.Failure) : this(
        paymentSystem = paymentSystem,
        step = "add_ssr",
        errorType = when (failure) {
            is AddSsrResult.Failure.PriceChanged -> "price_change"
            is AddSsrResult.Failure.AddSsrError -> "add_ssr_error"
            is AddSsrResult.Failure.ValidationError -> "validation_error"
            is AddSsrResult.Failure.GenericError -> "error"
            // NotAvailableError and UnknownError are matched as single values rather than by type;
            // they carry no message and fall to the else branch below.
            AddSsrResult.Failure.NotAvailableError -> "unavailable"
            AddSsrResult.Failure.UnknownError -> "unknown"
        },
        message = when (failure) {
            is AddSsrResult.Failure.ValidationError -> failure.message
            is AddSsrResult.Failure.GenericError -> failure.message
            else -> null
        },
    )

    /**
     * This is the same mapping for the pay step. PaymentUnknownError and PaymentError occur only
     * here; the other error_type strings match the add-SSR ones.
     */
    constructor(paymentSystem: PaymentSystem?, failure: PayResult.Failure) : this(
        paymentSystem = paymentSystem,
        step = "pay",
        errorType = when (failure) {
            is PayResult.Failure.PriceChanged -> "price_change"
            is PayResult.Failure.PaymentUnknownError -> "payment_unknown"
            // PaymentError is matched as a single value, unlike PaymentUnknownError, which is
            // matched by type. Neither keeps a message.
            PayResult.Failure.PaymentError -> "payment_error"
            is PayResult.Failure.AddSsrError -> "add_ssr_error"
            is PayResult.Failure.ValidationError -> "validation_error"
            is PayResult.Failure.GenericError -> "error"
            PayResult.Failure.NotAvailableError -> "unavailable"
            PayResult.Failure.UnknownError -> "unknown"
        },
        message = when (failure) {
            is PayResult.Failure.ValidationError -> failure.message
            is PayResult.Failure.GenericError -> failure.message
            else -> null
        },
    )
}
