package ru.cyvatix.ui.dialogs.tickets

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Tells that the search results have expired and offers to update them.
 */
class OutdatedTicketsDialog : AsAlertDialog() {

    private var onUpdateClicked: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.outdated_tickets_dialog_title)
        setMessage(R.string.outdated_tickets_dialog_message)
        setPositiveBtnText(R.string.outdated_tickets_dialog_update)
        setNegativeBtnText(R.string.outdated_tickets_dialog_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // Held in a field only: after recreation from saved state updating does nothing.
        onUpdateClicked?.invoke()
    }

    companion object {

        fun create(onUpdateClicked: () -> Unit): OutdatedTicketsDialog =
            OutdatedTicketsDialog().also { it.onUpdateClicked = onUpdateClicked }
    }
}
