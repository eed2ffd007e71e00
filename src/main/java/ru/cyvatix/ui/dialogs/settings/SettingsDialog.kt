/*
 * create stores the message resource in the arguments, and onViewCreated reads it back beside the
 * open-settings and cancel buttons. The positive click first dismisses through super and then
 * starts the system app-details screen for this package.
 */
package ru.cyvatix.ui.dialogs.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import ru.cyvatix.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * A permission was denied for good: the message says which, and the positive button opens the
 * app's system settings, where it can be granted.
 */
class SettingsDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMessage(requireArguments().getInt(ARG_MESSAGE))
        setPositiveBtnText(R.string.settings_dialog_open_settings)
        setNegativeBtnText(R.string.btn_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // Without an attached context there is no package name and no way to start an activity, so
        // the click only closes the dialog.
        val context = context ?: return
        // A URI built from "package" and this app's package name points the settings screen at
        // this app rather than at a list.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    companion object Factory {
        private const val ARG_MESSAGE = "message"

        fun create(@StringRes messageRes: Int): SettingsDialog =
            SettingsDialog().apply { arguments = bundleOf(ARG_MESSAGE to messageRes) }
    }
}
