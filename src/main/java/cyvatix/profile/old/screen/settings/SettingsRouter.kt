/*
 * Performs navigation for the settings screen. It opens the currency and region pickers as
 * overlays through AppRouter, and builds delete and export request emails from the current
 * Activity using FeedbackEmailComposer. It also resets and selects the search and hotels tabs when
 * the presenter restarts searches; resetSearchingTabs is called before either select method.
 */
package cyvatix.profile.old.screen.settings

import android.app.Activity
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.currencies.CurrenciesFragment
import ru.cyvatix.screen.region.ui.RegionFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.utils.AppBuildInfo

class SettingsRouter(
    activityProvider: BaseActivityProvider,
    private val buildInfo: AppBuildInfo,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer
) : BaseActivityRouter(activityProvider) {

    fun showCurrenciesDialog(callback: (currencyCode: String) -> Unit) {
        // The callback goes to CurrenciesFragment, which uses it to report the chosen currency
        // code back to the presenter.
        appRouter.openOverlay(CurrenciesFragment.create(callback))
    }

    fun showRegionsDialog() {
        appRouter.openOverlay(RegionFragment.create())
    }

    fun sendDeleteProfileEmail() {
        // activity() may return null, and in that case no email is opened. The app name fills the
        // placeholder in both the subject and the message strings.
        activity()?.run {
            val subject = getString(R.string.email_subject_delete_account, buildInfo.appName)
            val message = getString(R.string.email_message_delete_account, buildInfo.appName)
            openEmailer(subject, message)
        }
    }

    fun sendExportProfileEmail() {
        activity()?.run {
            val subject = getString(R.string.email_subject_export_account, buildInfo.appName)
            val message = getString(R.string.email_message_export_accout, buildInfo.appName)
            openEmailer(subject, message)
        }
    }

    /**
     * Closes every overlay and bottom sheet and clears both tab back stacks, so the screen opened
     * next by selectSearchTab or selectHotelsTab starts from an empty stack.
     */
    fun resetSearchingTabs() = appRouter.run {
        closeAllOverlays()
        closeModalBottomSheet()
        closePersistentBottomSheet()
        closeOverlayPersistentBottomSheet()
        clearTabBackStack(searchTab)
        clearTabBackStack(HotelsTab)
    }

    fun selectSearchTab() = appRouter.openScreen(SearchingFragmentFactory.createFragment(), searchTab, false)

    fun selectHotelsTab() = appRouter.openScreen(SearchFragment.create(searchFeatureDependencies()), HotelsTab)

    /**
     * As an Activity extension, getString and startActivity come from the receiver. The composed
     * intent is launched directly through also.
     */
    fun Activity.openEmailer(subject: String, message: String) {
        val chooserTitle = getString(R.string.label_choose_mail_app)
        emailComposer.prepareEmailIntent(chooserTitle, subject, null, message, true)
            .also(this::startActivity)
    }
}
