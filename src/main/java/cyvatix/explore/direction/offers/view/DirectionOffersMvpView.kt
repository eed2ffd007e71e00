/*
 * Defines how the direction offers screen and its presenter talk to each other. The presenter
 * pushes whole list states through bind and one-off commands through bindCommands. The view
 * reports user input as a stream of Action values.
 */
package cyvatix.explore.direction.offers.view

import cyvatix.common.mvp.MvpView
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import io.reactivex.Observable
import org.threeten.bp.DayOfWeek

interface DirectionOffersMvpView : MvpView {

    /**
     * Each call replaces the whole list state. The presenter sends Progress before a load, then
     * Success, EmptyData, FiltersEmptyData or Error once the load ends or the day filter changes.
     */
    fun bind(viewState: DirectionOffersViewState)

    /**
     * One-off commands: header texts and the filter dialogs.
     */
    fun bindCommands(viewCommand: ViewCommand)

    /**
     * The presenter subscribes on each attach and sends every emitted Action to handleAction.
     */
    fun observeActions(): Observable<Action>

    sealed class Action {
        object OnRetryClicked : Action()
        object OnDayOfWeekFilterClicked : Action()
        object OnLayoverFilterClicked : Action()
        object OnConvenientLayoverInfoClicked : Action()
        // Carries the tapped offer. The presenter passes it to the navigator together with the
        // screen's DirectionOffersType.
        data class OnDirectionOfferClicked(val offer: OffersDirection) : Action()
        // An empty set means no day filter, so every loaded offer is shown.
        data class OnDaysOfWeekSelected(val days: Set<DayOfWeek>) : Action()
        // Both flags are stored together. The offers reload only when the new pair differs from
        // the current one.
        data class OnLayoverSelected(val isDirect: Boolean, val isConvenient: Boolean) : Action()
    }

    sealed class ViewCommand {
        data class SetHeader(val title: String, val subtitle: String) : ViewCommand()

        /**
         * [availableDays] are the departure days that have offers; the others cannot be chosen.
         */
        data class ShowDayOfWeekSelectionDialog(
            val title: String,
            val selectedDays: Set<DayOfWeek>,
            val availableDays: Set<DayOfWeek>,
        ) : ViewCommand()

        data class ShowLayoverSelectionDialog(
            val isDirect: Boolean,
            val isConvenient: Boolean,
        ) : ViewCommand()
    }
}
