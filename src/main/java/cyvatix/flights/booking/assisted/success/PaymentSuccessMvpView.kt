package cyvatix.flights.booking.assisted.success

import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface PaymentSuccessMvpView : MvpView {

    fun observeActions(): Observable<Action>

    data class State(val model: PaymentSuccessModel)

    sealed class Action {
        /**
         * The success screen is the end of the flow, so back leaves the booking.
         */
        object BackButtonClicked : Action()
    }
}
