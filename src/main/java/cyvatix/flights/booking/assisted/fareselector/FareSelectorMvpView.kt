package cyvatix.flights.booking.assisted.fareselector

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import io.reactivex.Observable

interface FareSelectorMvpView : MvpView {

    fun observeActions(): Observable<Action>

    fun bind(state: State)

    /**
     * The fares of the order in the order of the tariffs, the booked one marked as selected.
     */
    data class State(val fares: List<FareModel>)

    sealed class Action {
        data class FareItemClicked(val fare: FareModel) : Action()
        object BackButtonClicked : Action()
    }
}
