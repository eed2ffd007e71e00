/*
 * Reports the insurances offered with an order as a non-user event. is_available is true only for
 * a non-empty list. insurance is a JSON array with one InsuranceParams per insurance, each tagged
 * with the INSURANCE SSR code and carrying its id, type, info link and price value. An empty list
 * still gives the text of an empty JSON array.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.model.InsuranceParams
import cyvatix.flights.booking.assisted.statistics.internal.model.SsrParams
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The insurances offered with the order, one entry per insurance with its price, as JSON.
 */
internal class InsuranceAvailableEvent(
    insurances: List<AdditionalFeatures.Insurance>,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "is_available" to insurances.isNotEmpty(),
        "insurance" to Json.encodeToString(
            insurances.map { insurance ->
                InsuranceParams(
                    code = SsrParams.SsrCode.INSURANCE,
                    id = insurance.id,
                    type = when (insurance.type) {
                        // Each domain insurance type maps to the report enum's entry of the same
                        // name. The when is exhaustive with no else branch, so a new domain type
                        // stops compilation here until it is mapped.
                        AdditionalFeatures.InsuranceType.ACCIDENT -> InsuranceParams.InsuranceType.ACCIDENT
                        AdditionalFeatures.InsuranceType.BAGGAGE -> InsuranceParams.InsuranceType.BAGGAGE
                        AdditionalFeatures.InsuranceType.CANCELLATION -> InsuranceParams.InsuranceType.CANCELLATION
                    },
                    infoLink = insurance.infoLink,
                    price = insurance.price.value,
                )
            }
        ),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "available",
        category = "booking",
        label = "insurance",
    )
)
