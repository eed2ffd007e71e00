package cyvatix.flights.booking.assisted.services

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel
import cyvatix.flights.booking.assisted.services.model.ServicesDataModel
import io.reactivex.Observable

interface ServicesMvpView : MvpView {

    fun observeActions(): Observable<Action>

    fun bind(state: State)

    /**
     * The offered services with the chosen ones checked, and the order prices with them.
     */
    data class State(val data: ServicesDataModel)

    sealed class Action {
        data class AdditionalServiceCheckedChanged(val model: AdditionalServiceItemModel, val isChecked: Boolean) : Action()
        object ProceedButtonClicked : Action()
    }
}
