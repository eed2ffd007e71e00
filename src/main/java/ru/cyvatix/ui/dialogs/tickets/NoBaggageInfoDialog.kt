/*
 * Shows a fixed notice that there is no baggage information, with a single dismissing button.
 * create only constructs the dialog and passes no arguments.
 */
package ru.cyvatix.ui.dialogs.tickets

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Tells that the agency gave no baggage information for the offer.
 */
class NoBaggageInfoDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.no_baggage_info_dialog_title)
        setMessage(R.string.no_baggage_info_dialog_message)
        // No negative text is set, so only one button appears.
        setPositiveBtnText(R.string.no_baggage_info_dialog_ok)
    }

    companion object {

        fun create(): NoBaggageInfoDialog = NoBaggageInfoDialog()
    }
}
