package cyvatix.flights.booking.assisted.payment.threeds

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import ru.cyvatix.screen.browser.BrowserFragment
import java.net.URLEncoder

class ThreeDsFragment : BrowserFragment() {

    /**
     * Read in onCreate, so it must be set through create before the fragment is attached.
     */
    var params by FragmentArgumentDelegate<ThreeDSecureVerificationParams>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        url = params.url
        // Post params are joined as key=value pairs with "&" and sent as UTF-8 bytes; keys and
        // values are URL-encoded as UTF-8. A null or empty map passes null, so no body is posted.
        postData = (
            params.postParams
                ?.takeIf(Map<String, String>::isNotEmpty)
                ?.entries
                ?.joinToString(separator = "&") { (key, value) ->
                    "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
                }
                ?.toByteArray(charset = Charsets.UTF_8)
        )
        // Reaching the redirect URL means the verification was submitted
        onRedirect = { url ->
            if (url.startsWith(params.redirectUrl)) {
                // Returning true after a prefix match means the WebView does not load the
                // redirect; the result is emitted before navigating back.
                threeDSecureVerificationResult.accept(ThreeDSecureVerificationResult.Submit)
                (activity as AssistedBookingActivity).component.appRouter.back()
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scale 1 with single-column layout makes the bank page fit the screen width.
        webView.setInitialScale(1)
        webView.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }

    /**
     * Any back press reports Cancel, then returns false so the normal back handling still runs.
     */
    override fun onBackPressed(): Boolean {
        threeDSecureVerificationResult.accept(ThreeDSecureVerificationResult.Cancel)
        return false
    }

    companion object {
        fun create(params: ThreeDSecureVerificationParams): ThreeDsFragment = ThreeDsFragment().apply {
            this.params = params
        }
    }
}
