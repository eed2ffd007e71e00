/*
 * Keeps the contacts and error flags in the item rather than in the views, so binding a recycled
 * view restores them. bind first removes the previous watchers and only then writes text and
 * errors. Otherwise setText would report the item's own values back as user edits. Fresh watchers
 * are then attached and kept in each field's tag. setContacts and setErrors change the stored
 * values and ask Groupie to rebind.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.ContactsModel

/**
 * Which contact fields failed validation.
 */
data class ContactsFormErrors(
    val emailError: Boolean,
    val phoneNumberError: Boolean,
)

/**
 * Email and phone of the order. Every edit reports the whole contacts and clears the error of the
 * edited field.
 */
class ContactsFormItem(
    private var contacts: ContactsModel,
    private val onContactsChanged: (ContactsModel) -> Unit,
) : Item() {

    /**
     * No errors are shown until setErrors is called.
     */
    private var errors = ContactsFormErrors(emailError = false, phoneNumberError = false)

    override fun getLayout(): Int = R.layout.item_assisted_booking_contacts_form

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        val emailLayout = view.findViewById<TextInputLayout>(R.id.contactsEmailInputLayout)
        val phoneLayout = view.findViewById<TextInputLayout>(R.id.contactsPhoneInputLayout)
        val emailEditText = view.findViewById<EditText>(R.id.contactsEmailEditText)
        val phoneEditText = view.findViewById<EditText>(R.id.contactsPhoneEditText)

        (emailEditText.tag as? TextWatcher)?.let(emailEditText::removeTextChangedListener)
        (phoneEditText.tag as? TextWatcher)?.let(phoneEditText::removeTextChangedListener)

        // Text is written only when it differs, so a rebind after typing leaves the field alone.
        // Example: the user types "a@b", contacts already holds "a@b", and the field is not reset.
        if (emailEditText.text.toString() != contacts.email) emailEditText.setText(contacts.email)
        if (phoneEditText.text.toString() != contacts.phoneNumber) phoneEditText.setText(contacts.phoneNumber)
        // Errors are applied from the stored flags on every bind, so a recycled view cannot keep
        // an old error.
        emailLayout.error = if (errors.emailError) view.resources.getString(R.string.assisted_booking_contacts_email_error) else null
        phoneLayout.error = if (errors.phoneNumberError) view.resources.getString(R.string.assisted_booking_contacts_phone_error) else null

        // The tag lets the next bind find and remove this watcher; otherwise watchers would pile
        // up on a recycled field.
        emailEditText.tag = afterTextChanged { text ->
            contacts = contacts.copy(email = text)
            // The error is cleared in both the flag and the view, so it stays cleared on the next
            // bind.
            errors = errors.copy(emailError = false)
            emailLayout.error = null
            // The callback receives the whole contacts, including the other field's stored value.
            onContactsChanged(contacts)
        }.also(emailEditText::addTextChangedListener)
        phoneEditText.tag = afterTextChanged { text ->
            contacts = contacts.copy(phoneNumber = text)
            errors = errors.copy(phoneNumberError = false)
            phoneLayout.error = null
            onContactsChanged(contacts)
        }.also(phoneEditText::addTextChangedListener)
    }

    /**
     * Equal contacts skip the rebind. Since every edit has already updated contacts, echoing the
     * user's own input back does nothing.
     */
    fun setContacts(contacts: ContactsModel) {
        if (this.contacts != contacts) {
            this.contacts = contacts
            notifyChanged()
        }
    }

    /**
     * Always rebinds, even for unchanged flags. Example: the email error is set, the user edits
     * the email and the flag clears, then the same errors are set again and the error shows again.
     */
    fun setErrors(errors: ContactsFormErrors) {
        this.errors = errors
        notifyChanged()
    }

    /**
     * Only afterTextChanged does anything, and a null Editable is passed on as an empty string.
     */
    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }
}
