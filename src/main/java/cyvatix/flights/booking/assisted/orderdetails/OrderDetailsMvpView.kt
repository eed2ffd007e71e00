/*
 * Defines the contract for the order details screen: the view renders a State built around the
 * order model and emits two edit actions, which the presenter handles the same way.
 */
package cyvatix.flights.booking.assisted.orderdetails

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsModel
import io.reactivex.Observable

interface OrderDetailsMvpView : MvpView {

    fun observeActions(): Observable<Action>

    fun bind(state: State)

    data class State(val model: OrderDetailsModel)

    sealed class Action {
        object EditFlight : Action()
        object EditPassengerInfo : Action()
    }
}
