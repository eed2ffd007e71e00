package com.calbelor.utils.kotlin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Offers the instant app's user to install the full app: opens the app's store page (the web
 * page when no store app is installed). Features that need the installed app call this.
 */
fun Activity.showInstallPrompt() {
    val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    try {
        startActivity(storeIntent)
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }
}
