package cyvatix.profile.common.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calbelor.core.email.composer.FeedbackEmailComposer

/**
 * Opens a support contact in another app: a site in the browser, an address in the mail app, a
 * number in the dialer. A missing handler app is ignored.
 */
class OpenContactDelegate(
    private val emailComposer: FeedbackEmailComposer,
) {

    fun openUrl(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun sendEmail(context: Context, email: String, subject: String = "", message: String? = null) {
        start(context, emailComposer.prepareEmailIntentWithoutChooser(subject, email, message, false))
    }

    fun callPhone(context: Context, number: String) {
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app can open the contact.
        }
    }
}
