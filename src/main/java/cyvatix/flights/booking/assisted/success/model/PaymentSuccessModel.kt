package cyvatix.flights.booking.assisted.success.model

import java.io.Serializable

/**
 * What the payment success screen shows: the booking reference (with the agency's page of the
 * booking, when there is one), the email the tickets are sent to, and the route booked.
 * Serializable, as it travels in the fragment's arguments.
 */
data class PaymentSuccessModel(
    val orderId: String,
    val email: String,
    val bookingReferenceId: String,
    val bookingUrl: String?,
    val departureIata: String,
    val arrivalIata: String,
) : Serializable
