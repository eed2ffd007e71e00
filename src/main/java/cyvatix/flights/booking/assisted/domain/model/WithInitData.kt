package cyvatix.flights.booking.assisted.domain.model

/**
 * Implemented by every order state, so any of them gives access to the init data of the order.
 */
interface WithInitData {
    val initData: AssistedBookingInitData
}
