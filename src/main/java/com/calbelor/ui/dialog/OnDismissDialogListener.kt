package com.calbelor.ui.dialog

/**
 * Called once when a dialog of the hotels screens goes away, whether by a button, by a tap outside
 * or by the back key.
 */
fun interface OnDismissDialogListener {
    fun onDismiss()
}
