package cyvatix.profile.home.other

import android.content.Intent
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment

/**
 * Navigation of the profile's "other" block: the rate-app dialog and sharing the app.
 */
internal class OtherRouter(
    private val appRouter: AppRouter,
    private val navigationHolder: NavigationHolder,
) {

    fun openRateApp() {
        appRouter.openModalBottomSheet(RateAppDialogFragment::class)
    }

    /**
     * Shares a link to the app's store page; nothing happens when no app can share.
     */
    fun openShareApp() {
        val context = navigationHolder.navFragment?.context ?: return
        val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        val chooser = Intent.createChooser(intent, null)
        if (chooser.resolveActivity(context.packageManager) != null) context.startActivity(chooser)
    }
}
