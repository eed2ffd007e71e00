/*
 * Shows the payment-success screen for a PaymentSuccessModel set on the fragment through its
 * argument delegate. The Dagger component is built from the hosting AssistedBookingActivity's
 * component and held in a view-model-backed holder, so the presenter it supplies outlives
 * configuration changes. Once the layout is inflated, onViewCreated passes the model to the
 * layout's success view. Back presses become BackButtonClicked actions on a relay, which the
 * presenter reads through observeActions. Build instances with create so the model is assigned
 * before the view exists.
 */
package cyvatix.flights.booking.assisted.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.success.PaymentSuccessMvpView.Action
import cyvatix.flights.booking.assisted.success.di.DaggerPaymentSuccessComponent
import cyvatix.flights.booking.assisted.success.di.PaymentSuccessComponent
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_assisted_booking_payment_success.*
import ru.cyvatix.ui.fragment.BaseMvpFragment

class PaymentSuccessFragment : BaseMvpFragment<PaymentSuccessMvpView, PaymentSuccessPresenter>(),
    PaymentSuccessMvpView {

    /**
     * A PublishRelay only delivers to current subscribers, and hide() hands out a plain Observable
     * so callers can listen but not push actions.
     */
    private val actionsRelay = PublishRelay.create<Action>()

    /**
     * Read in onViewCreated and bind, so it must be assigned before the view is created, as create
     * does.
     */
    var model by FragmentArgumentDelegate<PaymentSuccessModel>()

    override fun createPresenter(): PaymentSuccessPresenter = component.presenter

    // Kept across configuration changes in a holder view model
    val component: PaymentSuccessComponent by NonConfigurationInstanceLazy(
        {
            // The cast requires the host activity to be AssistedBookingActivity, otherwise
            // building the component throws ClassCastException.
            DaggerPaymentSuccessComponent.factory()
                .create((activity as AssistedBookingActivity).component)
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_assisted_booking_payment_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(PaymentSuccessMvpView.State(model))
    }

    //Disables default action on back button press.
    override fun onBackPressed(): Boolean {
        // Only subscribers of observeActions at this moment receive the action; with none, the
        // relay drops it.
        actionsRelay.accept(Action.BackButtonClicked)
        return true
    }

    fun bind(state: PaymentSuccessMvpView.State) {
        paymentSuccessfulView.setUpView(model)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(model: PaymentSuccessModel): PaymentSuccessFragment {
            // Construction and assignment happen together, so no caller gets an instance without a
            // model.
            return PaymentSuccessFragment().apply {
                this.model = model
            }
        }
    }
}
