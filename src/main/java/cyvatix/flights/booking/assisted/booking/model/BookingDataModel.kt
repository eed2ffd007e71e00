package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.passenger.model.PassengerModel

/**
 * Everything the booking screen shows. gateClickId is the click that created the order, and
 * searchId carries the order id.
 */
data class BookingDataModel(
    val ticket: TicketModel,
    val userData: UserDataModel,
    val contacts: ContactsModel,
    val passengers: List<PassengerModel>,
    val selectedFare: SelectedFareModel,
    val hasMultipleTariffs: Boolean,
    val additionalBaggageAvailability: AdditionalBaggageAvailability,
    val gateName: String,
    val gateClickId: String,
    val searchId: String,
) {
    val gateLabel: String get() = gateName

    val isFareChangeAvailable: Boolean get() = hasMultipleTariffs

    val orderId: String get() = searchId
}
