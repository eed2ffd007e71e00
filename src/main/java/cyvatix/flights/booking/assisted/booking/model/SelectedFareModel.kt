package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData

/**
 * The fare the order is booked with: its name and features for the fare block, its id and
 * payment info for booking and price checks.
 */
data class SelectedFareModel(
    val id: String,
    val name: String,
    val link: String,
    val features: AssistedBookingInitData.TariffFeatures,
    val paymentInfo: AssistedBookingInitData.TariffPaymentInfo,
)
