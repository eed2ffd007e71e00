package cyvatix.profile.findticket.ui.contactsupport

/**
 * The email field's text, its error (null for none), and whether the appeal is being sent or was
 * sent.
 */
data class ContactSupportViewState(
    val email: String = "",
    val error: ErrorState? = null,
    val isInProgress: Boolean = false,
    val isSent: Boolean = false,
)
