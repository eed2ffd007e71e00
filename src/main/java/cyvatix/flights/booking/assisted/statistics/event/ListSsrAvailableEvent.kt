package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.model.AdditionalServiceParams
import cyvatix.flights.booking.assisted.statistics.internal.model.SsrParams
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The additional services (SSRs) offered with the order, as JSON.
 */
internal class ListSsrAvailableEvent(
    services: List<AdditionalFeatures.AdditionalService>,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "is_available" to services.isNotEmpty(),
        "ssr" to Json.encodeToString(
            services.map { service ->
                AdditionalServiceParams(
                    code = SsrParams.SsrCode.ADDITIONAL_SERVICE,
                    id = service.id,
                    // Both enums name the services alike.
                    type = AdditionalServiceParams.AdditionalServiceType.valueOf(service.type.name),
                    price = service.price.value,
                )
            }
        ),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "available",
        category = "booking",
        label = "list_ssr",
    )
)
