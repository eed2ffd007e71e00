/*
 * Turns booking-screen navigation requests into calls on the app router, the auth router or, for
 * the gate fallback, a browser activity. Before the ticket sheet, login, passenger form, fare
 * selector and baggage overlay open, the soft keyboard is hidden from whatever view has focus.
 * Every use of appRouter.activity goes through a safe call, so when it is null those steps are
 * skipped. strings only supplies the ticket sheet title.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageFragment
import cyvatix.flights.booking.assisted.fareselector.FareSelectorFragment
import cyvatix.flights.booking.assisted.insurance.InsurancesFragment
import cyvatix.flights.booking.assisted.passengerform.PassengerFormFragment
import cyvatix.flights.booking.assisted.payment.PaymentFragment
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedFragment
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.services.ServicesFragment
import cyvatix.flights.booking.assisted.ticket.TicketFragment
import cyvatix.flights.booking.model.BuyInfo
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.screen.browser.BrowserActivity

class BookingRouter(
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val strings: StringProvider
) {
    /**
     * Ends the whole assisted flow by closing the host activity; does nothing when there is none.
     */
    fun finishAssistedBooking() {
        appRouter.activity?.finish()
    }

    fun openTicketScreen() {
        // currentFocus is null when no view has focus, and then the keyboard step is skipped.
        appRouter.activity?.currentFocus?.hideKeyboard()
        appRouter.openModalBottomSheet(
            fragment = TicketFragment(),
            title = strings.getString(R.string.assisted_booking_title_ticket_info)
        )
    }

    fun openLoginScreen() {
        appRouter.activity?.currentFocus?.hideKeyboard()
        // The fixed source label and the AUTOFILL feature are passed to the auth screen as they
        // are.
        authRouter.openAuthScreen(
            source = "assisted booking",
            primaryFeature = AuthPrimaryFeature.AUTOFILL
        )
    }

    fun openPassengerScreen(passengerIndex: Int) {
        appRouter.activity?.currentFocus?.hideKeyboard()
        appRouter.openOverlay(PassengerFormFragment.create(passengerIndex))
    }

    fun openFareSelector() {
        appRouter.activity?.currentFocus?.hideKeyboard()
        appRouter.openModalBottomSheet(
            fragment = FareSelectorFragment()
        )
    }

    fun openAdditionalBaggageScreen() {
        appRouter.activity?.currentFocus?.hideKeyboard()
        appRouter.openOverlay(AdditionalBaggageFragment())
    }

    fun openPaymentScreen() {
        // The payment, insurances and services screens open without hiding the keyboard first,
        // unlike the sheets and overlays above.
        appRouter.openScreen(PaymentFragment())
    }

    fun openInsurancesScreen() {
        appRouter.openScreen(InsurancesFragment())
    }

    fun openServicesScreen() {
        appRouter.openScreen(ServicesFragment())
    }

    fun openTicketPriceIncreasedAlert(priceChangeInfo: TicketPriceChangeModel) {
        // The price change details go to the fragment factory without being changed.
        appRouter.openOverlay(TicketPriceIncreasedFragment.create(priceChangeInfo))
    }

    /**
     * Switches to the gate's own purchase page. It builds a copy of buyInfo marked not assisted
     * and as an assisted fallback, then opens the browser with it.
     */
    fun redirectToGatePurchasePage(buyInfo: BuyInfo) {
        appRouter.activity?.let { activity ->
            val buyInfoParams = buyInfo.copy(isAssisted = false, assistedFallback = true)
            BrowserActivity.createPurchaseBrowser(activity, buyInfoParams)
        }
        // Runs after the browser launch, so the activity is still alive when used as its context.
        // If there was no activity, nothing opens and this call does nothing either.
        finishAssistedBooking()
    }
}
