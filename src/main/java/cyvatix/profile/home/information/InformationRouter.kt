/*
 * Opens the license agreement in a browser screen, using the activity behind whichever fragment
 * NavigationHolder currently holds.
 */
package cyvatix.profile.home.information

import cyvatix.profile.common.navigation.NavigationHolder

import ru.cyvatix.base.R
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.ui.activity.BaseActivity

internal class InformationRouter(
    private val navigationHolder: NavigationHolder
) {
    val activity: BaseActivity? get() = navigationHolder.navFragment?.activity as? BaseActivity

    fun openLicenseAgreement(url: String) {
        // With no fragment, or an activity that is not a BaseActivity, activity is null and
        // nothing opens.
        activity?.let { activity ->
            BrowserActivity.createDefaultBrowser(
                activity,
                url,
                activity.getString(R.string.login_license_browser_title)
            )
        }
    }
}
