package cyvatix.flights.booking.assisted.util.rxbinding

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges as viewFocusChanges
import com.jakewharton.rxbinding3.widget.checkedChanges as buttonCheckedChanges
import com.jakewharton.rxbinding3.widget.textChanges as viewTextChanges
import io.reactivex.Observable

/**
 * The text as a String on every change; the current text is not emitted on subscribe, so only
 * edits (typed or set) reach the subscriber.
 */
fun TextView.textChanges(): Observable<String> =
    viewTextChanges().skipInitialValue().map(CharSequence::toString)

/**
 * Focus gained (true) or lost (false); the current focus is not emitted on subscribe.
 */
fun View.focusChanges(): Observable<Boolean> =
    viewFocusChanges().skipInitialValue()

fun CompoundButton.checkedChanges(): Observable<Boolean> =
    buttonCheckedChanges().skipInitialValue()

/**
 * Clicks on a field that is picked from a list rather than typed: the field takes no focus and
 * shows no cursor, so a tap opens the selector without bringing up the keyboard.
 */
fun EditText.textInputClicks(): Observable<Unit> {
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    return clicks()
}
