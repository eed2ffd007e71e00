package cyvatix.flights.booking.assisted.util

import android.text.InputFilter
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * Turns upper-casing of typed letters on or off; the other input filters of the field are kept.
 */
fun EditText.setAllCapsInput(allCaps: Boolean) {
    val otherFilters = filters.filterNot { it is InputFilter.AllCaps }
    filters = (if (allCaps) otherFilters + InputFilter.AllCaps() else otherFilters).toTypedArray()
}

/**
 * Formats the field's text by the mask as it is typed; valueListener gets the text without the
 * mask's literals. Returns the installed listener, so that removeInputMask can take it off again.
 */
fun EditText.setInputMask(
    mask: String,
    valueListener: MaskedTextChangedListener.ValueListener? = null
): MaskedTextChangedListener {
    val listener = MaskedTextChangedListener(mask, this, valueListener)
    addTextChangedListener(listener)
    return listener
}

fun EditText.removeInputMask(listener: MaskedTextChangedListener) {
    removeTextChangedListener(listener)
}
