/*
 * Asks the user to confirm removing a subscription. create sets the subscription type and the
 * listener, and onViewCreated picks the title from the type. Confirming first closes the dialog
 * through super and then runs the listener. When the dialog is recreated without a listener,
 * onCreate closes it before it shows.
 */
package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import cyvatix.common.android.FragmentArgumentDelegate
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Asks to confirm removing a direction or ticket subscription; the listener runs on confirmation.
 */
class RemoveSubscriptionConfirmationDialog : AsAlertDialog() {

    /**
     * Kept through FragmentArgumentDelegate rather than in a plain field like the listener. When
     * no type was ever set, it is null, and null gets the direction title below.
     */
    var type: SubscriptionType? by FragmentArgumentDelegate()

    /**
     * Set only by create, and nothing restores it after recreation, which is why onCreate checks
     * for null.
     */
    private var onPositiveButtonClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated from saved state, the removal to confirm is gone: the dialog closes rather than confirm nothing.
        if (onPositiveButtonClicked == null) {
            // With showsDialog false the fragment does not put up its dialog window while the
            // dismissal takes effect.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(
            when (type) {
                // Only TICKET has its own title; DIRECTION and a null type share the direction
                // title.
                SubscriptionType.TICKET -> R.string.remove_subscription_dialog_title_ticket
                else -> R.string.remove_subscription_dialog_title_direction
            }
        )
        setMessage(R.string.remove_subscription_dialog_message)
        setPositiveBtnText(R.string.remove_subscription_dialog_remove)
        setNegativeBtnText(R.string.remove_subscription_dialog_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // super has already dismissed the dialog by this point, so the listener runs after the
        // dialog is closing.
        onPositiveButtonClicked?.invoke()
    }

    enum class SubscriptionType {
        DIRECTION,
        TICKET
    }

    companion object Factory {

        fun create(
            type: SubscriptionType,
            onPositiveButtonClicked: () -> Unit,
        ): RemoveSubscriptionConfirmationDialog =
            RemoveSubscriptionConfirmationDialog().also {
                it.type = type
                it.onPositiveButtonClicked = onPositiveButtonClicked
            }
    }
}
