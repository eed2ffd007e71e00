/*
 * Reports the press of Pay as a user event. payment_system is the serial name of the card's
 * payment system, or null. ssr is a JSON array of SsrParams, one per selected SSR in list order,
 * holding its code, value and flight, segment and passenger indices. An empty selection gives an
 * empty JSON array, not a missing param.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.statistics.internal.model.SsrParams
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The user pressed Pay; the SSRs being bought are reported as JSON.
 */
internal class PaymentPageSubmitEvent(
    paymentSystem: PaymentSystem?,
    selectedSsr: List<Ssr>,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = mapOf(
        "payment_system" to paymentSystem.paymentSystemParam(),
        "ssr" to Json.encodeToString(
            selectedSsr.map { ssr ->
                SsrParams(
                    code = when (ssr.code) {
                        // Each domain SSR code maps to the report enum's entry of the same name.
                        // The when has no else branch, so a new domain code stops compilation
                        // until it is mapped.
                        AdditionalFeatures.SsrCode.BAGGAGE -> SsrParams.SsrCode.BAGGAGE
                        AdditionalFeatures.SsrCode.HAND_BAGGAGE -> SsrParams.SsrCode.HAND_BAGGAGE
                        AdditionalFeatures.SsrCode.INSURANCE -> SsrParams.SsrCode.INSURANCE
                        AdditionalFeatures.SsrCode.ADDITIONAL_SERVICE -> SsrParams.SsrCode.ADDITIONAL_SERVICE
                    },
                    value = ssr.value,
                    flightIndex = ssr.flightIndex,
                    segmentIndex = ssr.segmentIndex,
                    passengerIndex = ssr.passengerIndex,
                )
            }
        ),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "submit",
        category = "payment",
        label = "page",
    )
)
