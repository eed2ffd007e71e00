package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.BookingStep
import kotlinx.serialization.serializer

/**
 * The new order total, the increase and their currency, at the step where the gate changed the
 * price.
 */
internal class PriceChangeShownEvent(
    orderAmount: Double,
    priceChangeAmount: Double,
    currencyCode: String,
    bookingStep: BookingStep,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "order_amount" to orderAmount,
        "price_change_amount" to priceChangeAmount,
        "currency_code" to currencyCode,
        "step" to serializer<BookingStep>().descriptor.getElementName(bookingStep.ordinal),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "assisted",
        label = "price_change",
    )
)
