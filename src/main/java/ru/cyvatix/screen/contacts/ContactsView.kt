/*
 * Builds both input fields in code, stacks them vertically and moves data both ways: setData fills
 * the fields from a ContactsViewModel, and retrieveFilledData reads them back after validation.
 * Validation runs only when retrieveFilledData is called, not while the user types.
 */
package ru.cyvatix.screen.contacts

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.widget.EditText
import android.widget.LinearLayout
import ru.cyvatix.base.R

/**
 * The contacts form: email and phone fields. Each may stay empty; a filled one must be a valid
 * address or number.
 */
class ContactsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val emailField = EditText(context).apply {
        setHint(R.string.contacts_email_hint)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        isSingleLine = true
    }

    private val phoneField = EditText(context).apply {
        setHint(R.string.contacts_phone_hint)
        inputType = InputType.TYPE_CLASS_PHONE
        isSingleLine = true
    }

    init {
        orientation = VERTICAL
        addView(emailField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(phoneField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: ContactsViewModel) {
        emailField.setText(data.email)
        phoneField.setText(data.phone)
    }

    /**
     * The entered contacts. Marks the invalid fields and throws IllegalArgumentException when any
     * filled field is invalid.
     */
    @Throws(IllegalArgumentException::class)
    fun retrieveFilledData(): ContactsViewModel {
        val email = emailField.text.toString().trim()
        val phone = phoneField.text.toString().trim()
        // Both checks accept a value that is empty after trimming, so only filled fields can fail;
        // the email check matches the platform's EMAIL_ADDRESS pattern against the whole string.
        val emailValid = email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val phoneValid = phone.isEmpty() || PHONE_REGEX.matches(phone)
        // Both errors are set before the require below. On failure, each field shows its current
        // state, and a field corrected since the last attempt loses its old error.
        emailField.error = if (emailValid) null else context.getString(R.string.contacts_email_invalid)
        phoneField.error = if (phoneValid) null else context.getString(R.string.contacts_phone_invalid)
        require(emailValid && phoneValid) { "Contacts are not valid" }
        return ContactsViewModel(email = email, phone = phone)
    }

    private companion object {
        /**
         * Must match the whole trimmed phone: an optional leading plus, then 7 to 20 digits,
         * spaces, parentheses or hyphens. "+12 345-67" passes with 9 characters after the plus,
         * while "12345" is too short.
         */
        val PHONE_REGEX = Regex("""\+?[\d\s()\-]{7,20}""")
    }
}
