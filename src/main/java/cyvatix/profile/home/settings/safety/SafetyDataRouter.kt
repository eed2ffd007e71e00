/*
 * Builds and launches emails asking to export or delete the account, using the activity of the
 * fragment currently held by NavigationHolder. Both public methods format a subject and body with
 * the app name and pass them to sendEmail. sendEmail turns them into an intent through
 * FeedbackEmailComposer and starts it. When no fragment is held, or its activity is not a
 * BaseActivity, both calls silently do nothing.
 */
package cyvatix.profile.home.settings.safety

import android.app.Activity

import cyvatix.profile.common.navigation.NavigationHolder

import com.calbelor.core.email.composer.FeedbackEmailComposer

import ru.cyvatix.base.R
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.AppBuildInfo

class SafetyDataRouter(
    private val buildInfo: AppBuildInfo,
    private val navigationHolder: NavigationHolder,
    private val emailComposer: FeedbackEmailComposer,
) {

    private fun sendEmail(activity: Activity, title: String, body: String) {
        val emailText = activity.getString(R.string.label_choose_mail_app)
        val emailIntent = emailComposer.prepareEmailIntent(emailText, title, null, body, true)
        activity.startActivity(emailIntent)
    }

    fun sendDownloadReportEmail() {
        activity?.apply {
            val title = getString(R.string.email_subject_export_account, buildInfo.appName)
            val body = getString(R.string.email_message_export_accout, buildInfo.appName)
            sendEmail(this, title = title, body = body)
        }
    }

    fun sendDeleteProfileEmail() {
        activity?.apply {
            val title = getString(R.string.email_subject_delete_account, buildInfo.appName)
            val body = getString(R.string.email_message_delete_account, buildInfo.appName)
            sendEmail(this, title = title, body = body)
        }
    }

    /**
     * Resolved again on every access rather than cached, so it always follows whichever fragment
     * NavigationHolder holds at call time.
     */
    private val activity: BaseActivity?
        get() = navigationHolder.navFragment?.activity as? BaseActivity
}
