package cyvatix.flights.booking.assisted.util

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * The price of the tariff for all passengers, taxes included.
 */
fun AssistedBookingInitData.Tariff.getTotalPrice(): Price = totalPrice
