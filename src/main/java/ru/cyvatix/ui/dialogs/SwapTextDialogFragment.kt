package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import ru.cyvatix.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Asks whether the first and last name were typed into each other's fields; [onSwapClicked] swaps
 * them.
 */
class SwapTextDialogFragment : AsAlertDialog() {

    var onSwapClicked: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMessage(R.string.swap_name_dialog_message)
        setPositiveBtnText(R.string.swap_name_dialog_swap)
        setNegativeBtnText(R.string.swap_name_dialog_keep)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onSwapClicked?.invoke()
    }
}
