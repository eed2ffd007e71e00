/*
 * Turns the insurances screen's navigation requests into AppRouter calls. The next step opens as a
 * new services or payment fragment, and insurance terms open through BrowserActivity with a title
 * taken from StringProvider.
 */
package cyvatix.flights.booking.assisted.insurance

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.PaymentFragment
import cyvatix.flights.booking.assisted.services.ServicesFragment
import ru.cyvatix.screen.browser.BrowserActivity

class InsurancesRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider,
) {

    fun openServicesScreen() {
        appRouter.openScreen(ServicesFragment())
    }

    fun openPaymentScreen() {
        appRouter.openScreen(PaymentFragment())
    }

    /**
     * The insurer's terms open in the in-app browser, titled with the info link label.
     */
    fun openInsuranceInfo(url: String) {
        // Without a current activity, the request is dropped without any feedback.
        appRouter.activity?.let { activity ->
            BrowserActivity.createDefaultBrowser(activity, url, stringProvider.getString(R.string.assisted_booking_insurance_info_link))
        }
    }
}
