/*
 * Alert dialog shown when voice search needs the Google app. Its positive button opens the app's
 * store page, falling back from the store app to the store's web page.
 */
package ru.cyvatix.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.cyvatix.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Voice search needs the Google app: offers to install it from the store.
 */
class NoGoogleSearchAppDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.no_google_search_app_dialog_title)
        setMessage(R.string.no_google_search_app_dialog_message)
        setPositiveBtnText(R.string.no_google_search_app_dialog_install)
        setNegativeBtnText(R.string.btn_cancel)
    }

    /**
     * The parent's handling runs first, then the store page opens.
     */
    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // The market scheme needs an installed store app. Without one, ActivityNotFoundException
        // is thrown and the same page is opened over https instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_APP_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_APP_PACKAGE")))
        }
    }

    /**
     * The package id used in both store addresses.
     */
    private companion object {
        const val GOOGLE_APP_PACKAGE = "com.google.android.googlequicksearchbox"
    }
}
