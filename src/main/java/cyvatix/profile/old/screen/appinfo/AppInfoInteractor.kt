package cyvatix.profile.old.screen.appinfo

import android.app.Application

class AppInfoInteractor(
    private val application: Application,
) {

    /**
     * The store page of this build, found by its package name.
     */
    fun googlePlayUrl(): String =
        "https://play.google.com/store/apps/details?id=${application.packageName}"
}
