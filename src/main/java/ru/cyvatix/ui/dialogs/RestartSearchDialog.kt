package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Asks whether the running search may start again after a setting that changes prices
 * (currency, region) was changed; only confirming applies the change.
 */
class RestartSearchDialog : AsAlertDialog() {

    private var doOnConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.dialog_restart_search_title)
        setMessage(R.string.dialog_restart_search_message)
        setPositiveBtnText(R.string.dialog_restart_search_positive)
        setNegativeBtnText(R.string.dialog_restart_search_negative)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // Held in a field only: after recreation from saved state confirming does nothing.
        doOnConfirm?.invoke()
    }

    companion object Factory {

        fun create(doOnConfirm: () -> Unit): RestartSearchDialog =
            RestartSearchDialog().also { it.doOnConfirm = doOnConfirm }
    }
}
