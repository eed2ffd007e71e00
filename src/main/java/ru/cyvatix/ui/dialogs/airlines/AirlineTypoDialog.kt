/*
 * Shows an airline-typo notice with an OK button only. create puts the airline name in the
 * fragment arguments, so it survives recreation, and onViewCreated reads it back to choose a
 * message that names the airline or a generic one.
 */
package ru.cyvatix.ui.dialogs.airlines

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.cyvatix.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Tells that the airline misspells names in its data; with [airlineName] the message names it.
 */
class AirlineTypoDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.airline_typo_dialog_title)
        val airlineName = arguments?.getString(ARG_AIRLINE_NAME)
        // isNullOrEmpty catches both a missing argument (null) and an empty name, and both get the
        // unnamed message.
        if (airlineName.isNullOrEmpty()) {
            setMessage(R.string.airline_typo_dialog_message)
        } else {
            setMessage(getString(R.string.airline_typo_dialog_message_named, airlineName))
        }
        // No negative text is set, so the negative button stays hidden.
        setPositiveBtnText(R.string.label_ok)
    }

    companion object {
        private const val ARG_AIRLINE_NAME = "airline_name"

        fun create(airlineName: String?): AirlineTypoDialog =
            AirlineTypoDialog().apply { arguments = bundleOf(ARG_AIRLINE_NAME to airlineName) }
    }
}
