package cyvatix.profile.home.other.rateapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.supportcontacts.PresentationSupportContact
import ru.cyvatix.screen.supportcontacts.SupportContactsDialogFragment
import timber.log.Timber

/**
 * Where the rate-app answers lead: a liked app to its store page, a disliked one to the support
 * contacts dialog.
 */
class RateAppDialogRouter(
    private val appRouter: AppRouter,
) : RateAppRouter {

    override fun openGooglePlay() {
        val activity = appRouter.activity ?: return
        val packageName = activity.packageName
        // The store app is preferred; without it the store page opens in a browser.
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            activity.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

    /**
     * The in-app review flow of Play services is not part of this build, so the review is left on
     * the store page.
     */
    fun openInAppReview() {
        openGooglePlay()
    }

    override fun openSupportContacts(contacts: List<PresentationSupportContact>) {
        val activity = appRouter.activity ?: return
        SupportContactsDialogFragment.create(contacts)
            .show(activity.supportFragmentManager, TAG_SUPPORT_CONTACTS)
    }

    private companion object {
        const val TAG_SUPPORT_CONTACTS = "support_contacts"
    }
}
