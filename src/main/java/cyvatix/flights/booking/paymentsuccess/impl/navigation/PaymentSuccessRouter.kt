package cyvatix.flights.booking.paymentsuccess.impl.navigation

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter

/**
 * Navigation from the payment success screen: closing it ends the booking flow.
 */
class PaymentSuccessRouter(
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter
) {

    fun close() {
        appRouter.activity?.finish()
    }

    fun openLogin() {
        authRouter.openAuthScreen(
            source = "payment success",
            primaryFeature = AuthPrimaryFeature.AUTOFILL
        )
    }
}
