/*
 * Navigation of the app info screen: the store page through any app that views links, the settings
 * as a screen, and the privacy policy in the in-app browser. The store page and the policy open
 * only while an activity is available.
 */
package cyvatix.profile.old.screen.appinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.old.screen.settings.SettingsFragment
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.toast.Toasts
import timber.log.Timber

class AppInfoRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) : BaseActivityRouter(activityProvider) {

    /**
     * Opens the store page in whatever app handles it; with none installed the user is told so.
     */
    fun openPlayMarket(url: String) {
        // With no current activity the call does nothing.
        activity()?.let { activity ->
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // A missing handler is logged and shown as an unknown-error toast instead of
                // crashing.
                Timber.e(e)
                Toasts.showUnknownError(activity, e)
            }
        }
    }

    fun showSettingsFragment() {
        appRouter.openScreen(SettingsFragment())
    }

    fun openPrivatePolicy(url: String) {
        activity()?.let { activity ->
            BrowserActivity.createDefaultBrowser(
                activity,
                url,
                activity.getString(R.string.app_info_privacy_policy)
            )
        }
    }
}
