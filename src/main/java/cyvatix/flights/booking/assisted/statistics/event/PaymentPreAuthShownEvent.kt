package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.RedirectToAgencySiteParams
import kotlinx.serialization.serializer

/**
 * The alert sending the user to the gate's site was shown, with the gate's reason.
 */
internal class PaymentPreAuthShownEvent(
    paymentSystem: PaymentSystem?,
    redirectToAgencySiteParams: RedirectToAgencySiteParams,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "payment_system" to paymentSystem.paymentSystemParam(),
        "reason" to serializer<RedirectToAgencySiteParams.RedirectToAgencySiteReason>().descriptor
            .getElementName(redirectToAgencySiteParams.reason.ordinal),
        "url" to redirectToAgencySiteParams.url,
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "payment",
        label = "pre_auth",
    )
)
