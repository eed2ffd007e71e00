/*
 * Defines the contract between the insurances screen and its presenter: the view emits user
 * actions as an Observable and receives whole State objects to render.
 */
package cyvatix.flights.booking.assisted.insurance

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.booking.assisted.insurance.model.InsuranceItemModel
import cyvatix.flights.booking.assisted.insurance.model.InsurancesDataModel
import io.reactivex.Observable

interface InsurancesMvpView : MvpView {

    fun observeActions(): Observable<Action>

    fun bind(state: State)

    /**
     * The offered insurances with the chosen ones checked, and the order prices with them.
     */
    data class State(val data: InsurancesDataModel)

    sealed class Action {
        data class InfoLinkClicked(val model: InsuranceItemModel) : Action()
        // Carries the row model and the new checked value; the presenter looks the insurance up
        // again among the offered ones by the model's id.
        data class InsuranceCheckedChanged(val model: InsuranceItemModel, val isChecked: Boolean) : Action()
        object ProceedButtonClicked : Action()
    }
}
