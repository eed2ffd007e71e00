package cyvatix.flights.booking.assisted.util

import android.app.ProgressDialog
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Shows a spinner dialog with the given message; setup runs before it is shown (for example to
 * make it not cancellable). The caller dismisses it.
 */
@Suppress("DEPRECATION")
fun Fragment.indeterminateProgressDialog(
    @StringRes messageId: Int,
    setup: ProgressDialog.() -> Unit = {},
): ProgressDialog =
    ProgressDialog(requireContext()).apply {
        isIndeterminate = true
        setMessage(getString(messageId))
        setup()
        show()
    }
