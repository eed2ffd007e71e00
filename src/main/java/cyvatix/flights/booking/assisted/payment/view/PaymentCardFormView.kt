/*
 * Keeps one PaymentCardModel in step with four input fields. Each field's text watcher writes its
 * part into the model, clears that field's error and sends the whole model to
 * onPaymentCardChanged. Errors come the other way through setErrors, which shows or clears a
 * message per field from boolean flags. The number is stored as digits only and the holder name in
 * upper case; expiry and code are stored as typed.
 */
package cyvatix.flights.booking.assisted.payment.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel

/**
 * The card form: number, expiry (MM/YY), CVC and holder name. Every edit reports the whole card;
 * fields flagged in errors show an error until edited.
 */
class PaymentCardFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * One flag per field: true shows that field's error message, false clears it.
     */
    data class PaymentCardFormErrors(
        val cardNumber: Boolean = false,
        val expiredAt: Boolean = false,
        val cvc: Boolean = false,
        val cardholderName: Boolean = false,
    )

    /**
     * Null until an owner sets it; edits made before then update the card but report nothing.
     */
    var onPaymentCardChanged: ((PaymentCardModel) -> Unit)? = null

    /**
     * Starts as EMPTY, so the first report after one edit carries the other fields as EMPTY holds
     * them.
     */
    private var card = PaymentCardModel.EMPTY

    private val cardNumberLayout: TextInputLayout
    private val expirationDateLayout: TextInputLayout
    private val securityCodeLayout: TextInputLayout
    private val cardholderNameLayout: TextInputLayout

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_assisted_booking_payment_card_form, this)
        cardNumberLayout = findViewById(R.id.cardNumberInputLayout)
        expirationDateLayout = findViewById(R.id.cardExpirationDateInputLayout)
        securityCodeLayout = findViewById(R.id.cardSecurityCodeInputLayout)
        cardholderNameLayout = findViewById(R.id.cardholderNameInputLayout)
        // Only digits are kept, so masked input such as 4111 1111 is stored as 41111111.
        cardNumberLayout.onChanged { card = card.copy(number = it.filter(Char::isDigit)) }
        expirationDateLayout.onChanged { card = card.copy(expirationDate = it) }
        securityCodeLayout.onChanged { card = card.copy(securityCode = it) }
        cardholderNameLayout.onChanged { card = card.copy(cardholderName = it.uppercase()) }
    }

    fun setErrors(errors: PaymentCardFormErrors) {
        cardNumberLayout.setErrorShown(errors.cardNumber, R.string.assisted_booking_payment_card_number_error)
        expirationDateLayout.setErrorShown(errors.expiredAt, R.string.assisted_booking_payment_card_expiration_error)
        securityCodeLayout.setErrorShown(errors.cvc, R.string.assisted_booking_payment_card_cvc_error)
        cardholderNameLayout.setErrorShown(errors.cardholderName, R.string.assisted_booking_payment_cardholder_error)
    }

    private fun TextInputLayout.setErrorShown(shown: Boolean, message: Int) {
        error = if (shown) resources.getString(message) else null
    }

    private fun TextInputLayout.onChanged(update: (String) -> Unit) {
        val layout = this
        findViewById<EditText>(editTextId()).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The error is cleared before the update, so a flagged field loses its message on
                // the first edit, whatever the new text.
                layout.error = null
                update(s?.toString().orEmpty())
                onPaymentCardChanged?.invoke(card)
            }
        })
    }

    /**
     * Any layout other than the first three maps to the holder name field, so a new field needs
     * its own branch here.
     */
    private fun TextInputLayout.editTextId(): Int = when (id) {
        R.id.cardNumberInputLayout -> R.id.cardNumberEditText
        R.id.cardExpirationDateInputLayout -> R.id.cardExpirationDateEditText
        R.id.cardSecurityCodeInputLayout -> R.id.cardSecurityCodeEditText
        else -> R.id.cardholderNameEditText
    }
}
