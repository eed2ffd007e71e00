/*
 * Performs the navigation actions of the information screen: sharing a recommendation, replacing
 * the current profile screen with the airlines screen, opening the license in a browser activity,
 * and opening bottom sheets or screens through the app router. Actions that need a Context read it
 * from activity() and do nothing when it is null.
 */
package cyvatix.profile.old.screen.information

import android.content.Intent

import cyvatix.common.devsettings.ui.DevSettingsFragment
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment
import cyvatix.profile.old.router.ProfileScreenRouter
import cyvatix.profile.old.screen.airlines.view.AirlinesView
import cyvatix.profile.old.screen.information.technologypartners.TechnologyPartnersFragment

import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AppBuildInfo

class InformationRouter(
    activityProvider: BaseActivityProvider,
    private val buildInfo: AppBuildInfo,
    private val profileScreenRouter: ProfileScreenRouter,
    private val appRouter: AppRouter,
    private val licenseUrlProvider: LicenseUrlProvider,
) : BaseActivityRouter(activityProvider) {

    /**
     * Builds a plain-text share Intent wrapped in a chooser, with the store link taken from the
     * package name; for example, package name a.b gives ...details?id=a.b.
     */
    fun openRecommendActivity() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                activity()?.getString(
                    R.string.about_text_recommend,
                    buildInfo.appName,
                    "https://play.google.com/store/apps/details?id=${buildInfo.packageName}"
                )
            )
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, activity()?.getText(R.string.select_application))
        activity()?.let { activity ->
            when {
                // resolveActivity checks that some app can handle the chooser before starting it,
                // since starting an unhandled Intent throws; when no app can handle it, a toast is
                // shown instead.
                shareIntent.resolveActivity(activity.packageManager) != null -> activity.startActivity(shareIntent)
                else -> Toasts.showNoShareApps(activity)
            }
        }
    }

    fun openAirlines() {
        // The airlines view is inflated into the router's own screen container, and the result
        // replaces the current profile screen.
        profileScreenRouter.replaceScreen(AirlinesView.create(profileScreenRouter.screenContainer))
    }

    fun openLicense() {
        activity()?.let { activity ->
            BrowserActivity.createDefaultBrowser(
                activity,
                licenseUrlProvider.url(),
                activity.getString(R.string.login_license_browser_title)
            )
        }
    }

    /**
     * Returns null when there is no activity; otherwise returns whatever openModalBottomSheet
     * returns.
     */
    fun openTechnologyPartners() = activity()?.let { activity ->
        appRouter.openModalBottomSheet(
            TechnologyPartnersFragment(),
            activity.getString(R.string.info_technology_partners)
        )
    }

    /**
     * Unlike openTechnologyPartners, this passes the fragment class rather than an instance and
     * needs no activity.
     */
    fun openAppRate() =
        appRouter.openModalBottomSheet(RateAppDialogFragment::class)

    fun openDevSettings() = appRouter.openScreen(DevSettingsFragment())
}
