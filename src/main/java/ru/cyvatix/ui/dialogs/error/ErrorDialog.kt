/*
 * Shows an error from string resources that create stores in the arguments. The title is optional,
 * and the only button is the platform's OK.
 */
package ru.cyvatix.ui.dialogs.error

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/** An error message with one "OK" button. */
class ErrorDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // 0 means no title was given (create's default), so the title view stays hidden; any other
        // id becomes the title.
        args.getInt(ARG_TITLE).takeIf { it != 0 }?.let(::setTitle)
        // getInt returns 0 when the key is absent; create always stores a message id.
        setMessage(args.getInt(ARG_MESSAGE))
        setPositiveBtnText(android.R.string.ok)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        dismissAllowingStateLoss()
    }

    companion object Factory {
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITLE = "title"

        /**
         * titleRes defaults to 0, which onViewCreated reads as no title.
         */
        fun create(@StringRes messageRes: Int, @StringRes titleRes: Int = 0): ErrorDialog =
            ErrorDialog().apply { arguments = bundleOf(ARG_MESSAGE to messageRes, ARG_TITLE to titleRes) }
    }
}
