package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.ThreeDSecureVerificationParams

/**
 * The bank's 3-D Secure page was opened; only its host is reported, not the params.
 */
internal class PaymentThreeDsShownEvent(
    paymentSystem: PaymentSystem?,
    threeDsParams: ThreeDSecureVerificationParams,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "payment_system" to paymentSystem.paymentSystemParam(),
        "acs_host" to runCatching { java.net.URI(threeDsParams.url).host }.getOrNull(),
        "is_post" to (threeDsParams.postParams != null),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "payment",
        label = "3ds",
    )
)
