package com.calbelor.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.calbelor.ui.dialog.OnDismissDialogListener

/**
 * Shows a ready dialog through the fragment manager, so it is dismissed with its activity. The
 * dialog and its listener live only in memory: a fragment restored after the process was killed
 * has neither and closes itself at once.
 */
class AlertDialogFragment : DialogFragment() {

    private var alertDialog: Dialog? = null

    private var onDismissListener: OnDismissDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (alertDialog == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        alertDialog ?: super.onCreateDialog(savedInstanceState)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dialog also goes away while the activity is recreated; that is no dismiss by the user.
        if (activity?.isChangingConfigurations == true) return
        onDismissListener?.onDismiss()
        onDismissListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog = null
    }

    companion object {

        fun create(dialog: Dialog, onDismissListener: OnDismissDialogListener? = null): AlertDialogFragment =
            AlertDialogFragment().apply {
                alertDialog = dialog
                this.onDismissListener = onDismissListener
            }
    }
}
