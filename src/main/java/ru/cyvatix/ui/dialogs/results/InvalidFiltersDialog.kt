/*
 * Shows a fixed notice that the chosen filters leave no tickets, with only an OK button. It takes
 * no arguments and reports no choice.
 */
package ru.cyvatix.ui.dialogs.results

import android.os.Bundle
import android.view.View
import ru.cyvatix.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Tells that no ticket passes the chosen filters.
 */
class InvalidFiltersDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.invalid_filters_dialog_title)
        setMessage(R.string.invalid_filters_dialog_message)
        setPositiveBtnText(R.string.label_ok)
    }
}
