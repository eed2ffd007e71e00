/*
 * Shows the assisted-booking payment screen as a list of order, card form, pay button and
 * agreement items. The presenter pushes State into bind and calls the show/hide methods. User taps
 * and card edits go back to the presenter as Action values through a shared relay that
 * observeActions exposes. A progress dialog reference is held between showPaymentProgress and
 * hidePaymentProgress, and onDestroyView clears it.
 */
package cyvatix.flights.booking.assisted.payment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.adapter.PaymentGroupAdapter
import cyvatix.flights.booking.assisted.payment.di.DaggerPaymentComponent
import cyvatix.flights.booking.assisted.payment.di.PaymentComponent
import cyvatix.flights.booking.assisted.payment.item.OrderItem
import cyvatix.flights.booking.assisted.payment.item.PayButtonItem
import cyvatix.flights.booking.assisted.payment.item.PaymentCardFormItem
import cyvatix.flights.booking.assisted.payment.item.PurchaseAgreementItem
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidationError
import cyvatix.flights.booking.assisted.payment.view.PaymentCardFormView
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import cyvatix.flights.booking.assisted.util.goofyDialog
import cyvatix.flights.booking.assisted.util.indeterminateProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.PublishRelay
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_assisted_booking_payment.*
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.snackbar.AsSnackbar

class PaymentFragment : BaseMvpFragment<PaymentMvpView, PaymentPresenter>(), PaymentMvpView {

    /**
     * Non-null only while a progress dialog is shown; hidePaymentProgress dismisses it and resets
     * it to null.
     */
    private var paymentProgressDialog: ProgressDialog? = null

    /**
     * Every item callback pushes into this one relay. A PublishRelay never terminates and does not
     * replay, so actions accepted before anything subscribes are lost.
     */
    private val actionsRelay = PublishRelay.create<PaymentMvpView.Action>()

    /**
     * Built from the hosting AssistedBookingActivity's component; the cast throws if the fragment
     * sits in any other activity.
     */
    val component: PaymentComponent by nonConfigurationInstance {
        DaggerPaymentComponent.factory().create((activity as AssistedBookingActivity).component)
    }

    override fun createPresenter(): PaymentPresenter =
        component.presenter

    /**
     * hide() exposes the relay as a plain Observable, so subscribers cannot push actions into it.
     */
    override fun observeActions(): Observable<PaymentMvpView.Action> =
        actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_assisted_booking_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the bottom edge by the navigation bar inset so the last items stay reachable above
        // the system bar.
        view.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }

        recyclerView.addItemDecoration(
            OffsetsItemDecoration(
                offset = resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
            )
        )
    }

    override fun bind(state: PaymentMvpView.State) {
        val model = state.model

        // Every bind builds a fresh adapter. Both the order item and the pay button get the same
        // totalPrice, and each callback maps one user event to its Action.
        recyclerView.adapter = PaymentGroupAdapter(
            OrderItem(model.priceInfo.totalPrice) { actionsRelay.accept(PaymentMvpView.Action.OrderDetailsItemClicked) },
            PaymentCardFormItem { actionsRelay.accept(PaymentMvpView.Action.PaymentCardChanged(it)) },
            PayButtonItem(model.priceInfo.totalPrice) { actionsRelay.accept(PaymentMvpView.Action.PayButtonClicked) },
            PurchaseAgreementItem { actionsRelay.accept(PaymentMvpView.Action.PurchaseAgreementLinkClicked) }
        )
    }

    override fun showPaymentError(error: PaymentMvpView.PayError) {
        val title = getString(R.string.ticket_purchase_error)
        val message = when (error) {
            is PaymentMvpView.PayError.PaymentError -> getString(R.string.payment_error_message)
            is PaymentMvpView.PayError.ValidationError -> getString(R.string.validation_error_message)
            // The object cases are matched by equality rather than by type check. The when is
            // exhaustive over the sealed PayError, so any new subclass must be added here. The
            // message carried by PaymentError or ValidationError is ignored and a fixed string is
            // shown instead.
            PaymentMvpView.PayError.NotAvailableError -> getString(R.string.not_available_error_message)
            PaymentMvpView.PayError.GenericError -> getString(R.string.default_error_message)
        }
        goofyDialog(title, message, positiveButtonText = getString(R.string.label_ok))
    }

    override fun showPaymentCardValidationError(errors: List<PaymentCardValidationError>) {
        // Before the first bind there is no PaymentGroupAdapter, so the errors are silently
        // dropped.
        val adapter = recyclerView.adapter as? PaymentGroupAdapter ?: return
        // Each flag is true only when its error type is in the list. For example,
        // [CardNumberError, SecurityCodeError] marks just the number and CVC fields, and an empty
        // list clears all four.
        adapter.paymentCardFormItem.errors = PaymentCardFormView.PaymentCardFormErrors(
            cardNumber = PaymentCardValidationError.CardNumberError in errors,
            expiredAt = PaymentCardValidationError.ExpirationDateError in errors,
            cvc = PaymentCardValidationError.SecurityCodeError in errors,
            cardholderName = PaymentCardValidationError.CardholderNameError in errors
        )
        // After the view is destroyed this is null, so no snackbar is shown, though the field
        // errors above are still set.
        view?.let {
            AsSnackbar.make(it, R.string.assisted_booking_payment_card_validation_error, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showRedirectToAgencySiteAlert() {
        goofyDialog(
            title = getString(R.string.assisted_preauth_title),
            message = getString(R.string.assisted_preauth_message),
            positiveButtonText = getString(R.string.label_ok)
        )
    }

    override fun showPaymentProgress() {
        paymentProgressDialog = indeterminateProgressDialog(
            messageId = R.string.payment_processing
        )
    }

    override fun hidePaymentProgress() {
        // The safe call lets this run when no dialog is showing, as onDestroyView does.
        paymentProgressDialog?.dismiss()
        paymentProgressDialog = null
    }

    override fun onDestroyView() {
        // Dismisses any open progress dialog before the view goes away, so it does not outlive the
        // screen.
        hidePaymentProgress()
        super.onDestroyView()
    }
}
