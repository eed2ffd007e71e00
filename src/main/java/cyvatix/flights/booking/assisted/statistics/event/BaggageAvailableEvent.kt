package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.param.AdditionalBaggageItemParams
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The extra baggage offers of the order, one entry per offer with its first price, as JSON.
 */
internal class BaggageAvailableEvent(
    baggages: List<AdditionalFeatures.AdditionalBaggage>,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "is_available" to baggages.isNotEmpty(),
        "baggage" to Json.encodeToString(
            baggages.map { baggage ->
                AdditionalBaggageItemParams(
                    value = baggage.allowance.value,
                    segmentIndex = baggage.segmentIndex,
                    passengerIndex = baggage.passengerIndex,
                    price = baggage.prices.firstOrNull()?.value ?: 0.0,
                )
            }
        ),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "available",
        category = "booking",
        label = "baggage",
    )
)
