/*
 * Defines the contract between the payment screen and its presenter. The presenter drives the view
 * through bind and the show/hide calls, and the view reports user input back as Action values
 * through observeActions.
 */
package cyvatix.flights.booking.assisted.payment

import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import cyvatix.flights.booking.assisted.payment.model.PaymentDataModel
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidationError
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface PaymentMvpView : MvpView {

    fun bind(state: State)

    fun observeActions(): Observable<Action>

    fun showPaymentError(error: PayError)

    fun showPaymentCardValidationError(errors: List<PaymentCardValidationError>)

    fun showRedirectToAgencySiteAlert()

    fun showPaymentProgress()

    fun hidePaymentProgress()

    data class State(
        val model: PaymentDataModel
    )

    sealed class Action {
        // Carries the whole current card model on every edit, not just the changed field.
        data class PaymentCardChanged(val paymentCard: PaymentCardModel) : Action()
        object OrderDetailsItemClicked : Action()
        object PayButtonClicked : Action()
        object PurchaseAgreementLinkClicked : Action()
    }

    sealed class PayError {
        /**
         * The optional message defaults to null; ValidationError below follows the same pattern.
         */
        data class PaymentError(val message: String? = null) : PayError()
        data class ValidationError(val message: String? = null) : PayError()
        object NotAvailableError : PayError()
        object GenericError : PayError()
    }
}
