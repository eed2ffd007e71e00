/*
 * Shows a two-button alert whose title and message depend on a serializable direction argument,
 * and runs a caller-supplied callback when the positive button is pressed. For an outbound
 * direction, the title includes a city name that is looked up from the stored destination code.
 * Any other value, including a missing argument, gets the inbound texts. Build instances through
 * create, which sets both the listener and the argument.
 */
package ru.cyvatix.ui.dialogs.tickets

import android.os.Bundle
import android.view.View
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.getString
import java.io.Serializable
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class UnavailableScheduleCombinationDialog : AsAlertDialog() {
    //region Args

    var changingDirection: DirectionType? by FragmentArgumentDelegate()

    //endregion Args

    private var acceptListener: (() -> Unit)? = null

    //region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null argument matches neither sealed branch and falls to the inbound texts.
        when (val changingDirection = changingDirection) {
            is DirectionType.Outbound -> {
                // The Sync lookup runs on the thread calling onViewCreated, so the name is ready
                // before setTitle.
                val cityName = AppComponent.get()
                    .blockingPlacesRepository()
                    .getCityNameForIataSync(changingDirection.destinationIata)
                setTitle(view.getString(R.string.ticket_details_schedule_dialog_title_outbound, cityName))
                setMessage(view.getString(R.string.ticket_details_schedule_dialog_message_outbound))
            }
            else -> {
                setTitle(view.getString(R.string.ticket_details_schedule_dialog_title_inbound))
                setMessage(view.getString(R.string.ticket_details_schedule_dialog_message_inbound))
            }
        }

        setPositiveBtnText(R.string.ticket_details_schedule_dialog_accept)
        setNegativeBtnText(R.string.ticket_details_schedule_dialog_decline)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // The listener is held only in this instance, not in the arguments, so it is null in a
        // framework-recreated dialog and nothing is invoked then.
        acceptListener?.invoke()
    }

    //endregion Lifecycle

    //region Arguments

    sealed class DirectionType : Serializable {
        /**
         * Outbound carries the destination code that drives the title lookup; Inbound has no data.
         */
        class Outbound(val destinationIata: String) : DirectionType()
        object Inbound : DirectionType()
    }

    //endregion Arguments

    companion object {

        fun create(
            changingDirection: DirectionType,
            acceptListener: () -> Unit,
        ): UnavailableScheduleCombinationDialog {
            val dialog = UnavailableScheduleCombinationDialog()
            dialog.acceptListener = acceptListener
            dialog.changingDirection = changingDirection
            return dialog
        }
    }
}
