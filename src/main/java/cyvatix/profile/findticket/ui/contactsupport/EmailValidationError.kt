/*
 * Reasons an entered email is rejected; each gets its own message.
 */
package cyvatix.profile.findticket.ui.contactsupport

enum class EmailValidationError {
    EMPTY,
    PATTERN_MISMATCH,
    USER_MISTAKE
}
