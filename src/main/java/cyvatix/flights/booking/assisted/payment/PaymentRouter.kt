/*
 * Turns payment-screen actions into navigation. Overlays for order details, 3-D Secure
 * verification and price-increase alerts go through AppRouter, the agreement link opens in
 * BrowserActivity, and the success screen opens either as this module's fragment or through
 * PaymentSuccessNavigator. The router keeps no state of its own, and each method builds its
 * destination from its arguments and hands it off at once.
 */
package cyvatix.flights.booking.assisted.payment

import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsFragment
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDSecureVerificationParams
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDsFragment
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedFragment
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.success.PaymentSuccessFragment
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessArguments
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator

import com.ixdelia.utils.resources.StringProvider

import ru.cyvatix.screen.browser.BrowserActivity

class PaymentRouter(
  private val appRouter: AppRouter,
  private val paymentSuccessNavigator: PaymentSuccessNavigator,
  private val strings: StringProvider
) {

  fun openOrderDetails() {
    // Hides the soft keyboard from the focused view before the overlay covers it. If there is no
    // activity or no focused view, the safe calls skip this step.
    appRouter.activity?.currentFocus?.hideKeyboard()
    appRouter.openOverlay(OrderDetailsFragment())
  }

  fun openPurchaseAgreementLink(url: String) {
    // With no activity attached, the link is not opened and nothing is reported back.
    appRouter.activity?.let { hostActivity ->
      BrowserActivity.createDefaultBrowser(
        activity = hostActivity,
        url = url,
        title = strings.getString(R.string.flight_agreement_title)
      )
    }
  }

  /**
   * A null postParams is passed into ThreeDSecureVerificationParams as is.
   */
  fun openThreeDsPage(url: String, postParams: Map<String, String>?, redirectUrl: String) {
    appRouter.openOverlay(
      ThreeDsFragment.create(
        params = ThreeDSecureVerificationParams(
          url = url,
          postParams = postParams,
          redirectUrl = redirectUrl
        )
      )
    )
  }

  fun openTicketPriceIncreasedAlert(priceChangeInfo: TicketPriceChangeModel) {
    appRouter.openOverlay(TicketPriceIncreasedFragment.create(priceChangeInfo))
  }

  fun openPaymentSuccessScreen(model: PaymentSuccessModel) {
    appRouter.openScreen(PaymentSuccessFragment.create(model))
  }

  /**
   * Unlike openPaymentSuccessScreen, this forwards only the email and gate name, and
   * PaymentSuccessNavigator decides how the screen opens.
   */
  fun openNewPaymentSuccessScreen(email: String, gateName: String) {
    paymentSuccessNavigator.openPaymentSuccessScreen(
      paymentSuccessArguments = PaymentSuccessArguments(
        email = email,
        gateName = gateName
      )
    )
  }
}
