package cyvatix.profile.home.auth.authorized

/**
 * The signed-in user's name and photo, and the contacts the bookings are sent to.
 */
internal data class AuthorizedViewState(
    val name: String?,
    val photoUrl: String?,
    val email: String?,
    val phoneNumber: String?,
) {
    val isContactInfoFilled: Boolean
        get() = !email.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()
}
