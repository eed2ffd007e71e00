package cyvatix.flights.booking.assisted.booking.model

/**
 * The signed-in user as the booking screen needs it: whether someone is signed in, and the
 * contacts saved in the profile to prefill the form with.
 */
data class UserDataModel(
    val isLoggedIn: Boolean,
    val contacts: ContactsModel,
)
