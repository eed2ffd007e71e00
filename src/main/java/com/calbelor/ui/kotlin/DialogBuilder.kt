package com.calbelor.ui.kotlin

import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A thin wrapper over [MaterialAlertDialogBuilder] for the dialogs shown in an AlertDialogFragment.
 * The dismiss listener is kept apart: the fragment owns the dialog's own dismiss callback, so it
 * reads [onDismissListener] and calls it itself.
 */
class DialogBuilder(private val builder: MaterialAlertDialogBuilder) {

    private val context = builder.context

    var onDismissListener: OnDismissDialogListener? = null
        private set

    fun title(@StringRes titleRes: Int) = apply { builder.setTitle(titleRes) }

    fun title(title: CharSequence) = apply { builder.setTitle(title) }

    fun message(@StringRes messageRes: Int) = apply { builder.setMessage(messageRes) }

    fun message(message: CharSequence) = apply { builder.setMessage(message) }

    fun view(view: View) = apply { builder.setView(view) }

    fun positiveButton(@StringRes textRes: Int, onClick: () -> Unit = {}) = apply {
        builder.setPositiveButton(context.getString(textRes)) { _, _ -> onClick() }
    }

    fun negativeButton(@StringRes textRes: Int, onClick: () -> Unit = {}) = apply {
        builder.setNegativeButton(context.getString(textRes)) { _, _ -> onClick() }
    }

    fun cancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

    fun onKey(listener: DialogInterface.OnKeyListener) = apply { builder.setOnKeyListener(listener) }

    fun onDismiss(listener: OnDismissDialogListener) = apply { onDismissListener = listener }

    fun create(): AlertDialog = builder.create()
}
