package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem

/**
 * The 3-D Secure page returned to the landing url, so the user finished the verification.
 */
internal class PaymentThreeDsSubmitEvent(
    paymentSystem: PaymentSystem?,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = mapOf(
        "payment_system" to paymentSystem.paymentSystemParam(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "submit",
        category = "payment",
        label = "3ds",
    )
)
