package cyvatix.profile.findticket.ui.contactsupport

/**
 * User actions on the contact-support screen; [ProceedClicked] carries the typed email.
 */
sealed class ContactSupportViewAction {
    object ScreenShowed : ContactSupportViewAction()
    object BackClicked : ContactSupportViewAction()
    data class ProceedClicked(val email: String) : ContactSupportViewAction()
}
