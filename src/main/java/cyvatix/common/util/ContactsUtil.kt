package cyvatix.common.util

import android.util.Patterns

/**
 * Checks of contact data the user types in.
 */
object ContactsUtil {

    /** A non-blank address of the usual user@domain.tld form. */
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
