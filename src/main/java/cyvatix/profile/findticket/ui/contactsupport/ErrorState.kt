/*
 * Error in view state: a field validation reason or an unknown failure.
 */
package cyvatix.profile.findticket.ui.contactsupport

sealed class ErrorState {
    class Validation(val error: EmailValidationError) : ErrorState()
    object Unknown : ErrorState()
}
