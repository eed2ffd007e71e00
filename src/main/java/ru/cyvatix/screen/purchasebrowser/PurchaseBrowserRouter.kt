/*
 * Turns purchase-browser screen actions into navigation, handing each action to an injected router
 * or navigator. Only goBack acts on the hosting activity directly, through the activity() lookup
 * inherited from BaseActivityRouter. Login and ticket sharing tag their source as "browser".
 */
package ru.cyvatix.screen.purchasebrowser

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessArguments
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.purchasebrowser.passengers.PassengersBottomSheetFragment
import ru.cyvatix.screen.ticket.features.sharing.TicketShareModel
import ru.cyvatix.screen.ticket.router.TicketMailRouter

class PurchaseBrowserRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val sharingRouter: TicketMailRouter,
    private val authRouter: AuthRouter,
    private val paymentSuccessNavigator: PaymentSuccessNavigator
) : BaseActivityRouter(activityProvider) {

    /** Leaves the purchase browser, closing the activity that hosts it. */
    fun goBack() {
        // activity() may return null, in which case nothing happens.
        activity()?.finish()
    }

    fun showPassengerSelectionBottomSheet() {
        // A fresh fragment instance is built on every call.
        appRouter.openModalBottomSheet(PassengersBottomSheetFragment())
    }

    fun openLoginScreen() {
        // Autofill is passed as the primary feature of the auth flow.
        authRouter.openAuthScreen(
            source = "browser",
            primaryFeature = AuthPrimaryFeature.AUTOFILL
        )
    }

    fun shareTicket(ticketShareModel: TicketShareModel) {
        sharingRouter.sendEmail(ticketShareModel, "browser")
    }

    fun openPaymentSuccessScreen(email: String, gateName: String) {
        // Both strings are forwarded unchanged.
        paymentSuccessNavigator.openPaymentSuccessScreen(PaymentSuccessArguments(email = email, gateName = gateName))
    }
}
