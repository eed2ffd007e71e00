package cyvatix.flights.booking.assisted.util

import androidx.fragment.app.Fragment
import ru.cyvatix.ui.dialogs.base.GoofyDialog

/**
 * Shows an alert whose button presses come back to this fragment through
 * GoofyDialog.OnDialogActionCallback with the given tag; without buttons the dialog only informs.
 */
fun Fragment.goofyDialog(
    title: String,
    message: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    tag: String? = null,
) {
    GoofyDialog.create(
        title = title,
        message = message,
        positiveButton = positiveButtonText,
        negativeButton = negativeButtonText,
        listener = this,
    ).show(parentFragmentManager, tag)
}
