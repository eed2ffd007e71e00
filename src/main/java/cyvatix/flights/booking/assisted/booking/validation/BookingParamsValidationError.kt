package cyvatix.flights.booking.assisted.booking.validation

/**
 * Why the booking page's data cannot be sent: a passenger whose data is missing or invalid, or an
 * invalid contact field.
 */
sealed class BookingParamsValidationError {

    data class PassengersDataInvalid(val passengerIndex: Int) : BookingParamsValidationError()

    sealed class ContactsError : BookingParamsValidationError() {
        object EmailError : ContactsError()
        object PhoneNumberError : ContactsError()
    }
}
