package com.calbelor.ui.screen.hotel.browser

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calbelor.ui.navigation.BaseScreenRouter
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/**
 * Navigation of the booking browser: closing it, the booking page in an outside browser and the
 * support email of the help dialog. The activity is bound while the browser's view exists.
 */
class BrowserRouter(
    private val component: BrowserComponent,
    private val appRouter: AppRouter
) {

    private val impl = BaseScreenRouter.Impl()

    fun onActivityCreated(activity: FragmentActivity?) {
        activity?.let { impl.onActivityCreated(it) }
    }

    fun onActivityDestroyed() {
        impl.onActivityDestroyed()
    }

    fun close() {
        appRouter.back()
    }

    fun openExternalBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun startActivity(intent: Intent) {
        val activity = impl.activity ?: return
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Timber.w("No app handles %s", intent)
        }
    }
}
