package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import ru.cyvatix.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Asks to confirm an action named by its message; [onConfirmed] runs on the positive button.
 */
class ConfirmationDialog : AsAlertDialog() {

    private var onConfirmed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated from saved state, the action to confirm is gone: the dialog closes rather than confirm nothing.
        if (onConfirmed == null && requireArguments().getBoolean(ARG_HAS_ACTION)) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMessage(requireArguments().getInt(ARG_MESSAGE))
        setPositiveBtnText(R.string.confirmation_dialog_yes)
        setNegativeBtnText(R.string.btn_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onConfirmed?.invoke()
    }

    companion object Factory {
        private const val ARG_MESSAGE = "message"
        private const val ARG_HAS_ACTION = "has_action"

        fun create(@StringRes messageRes: Int, onConfirmed: (() -> Unit)? = null): ConfirmationDialog =
            ConfirmationDialog().also {
                it.arguments = bundleOf(ARG_MESSAGE to messageRes, ARG_HAS_ACTION to (onConfirmed != null))
                it.onConfirmed = onConfirmed
            }
    }
}
