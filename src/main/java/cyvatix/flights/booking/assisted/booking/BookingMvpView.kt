/*
 * Defines the contract between the booking screen and whatever drives it. The driver pushes a
 * complete State through bind, and the view reports all user input as one stream of Action values
 * from observeActions. Alerts, the exit dialog and validation errors are separate one-off calls
 * and are not states. State and Action are sealed, so a when over either can be checked as
 * exhaustive.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalFeaturesModel
import cyvatix.flights.booking.assisted.booking.validation.BookingParamsValidationError
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface BookingMvpView : MvpView {

    /**
     * Takes a whole State value; both progress states carry the ticket, so it is available while
     * loading or booking.
     */
    fun bind(state: State)

    fun observeActions(): Observable<Action>

    fun showAdditionalFeaturesChangedAlert(unavailableAdditionalFeatures: List<UnavailableAdditionalFeaturesModel>)

    fun showExitConfirmationDialog()

    fun showValidationErrors(errors: List<BookingParamsValidationError>)

    sealed class State {

        data class InitProgress(val ticket: TicketModel) : State()

        object InitError : State()

        data class BookProgress(val ticket: TicketModel) : State()

        data class Data(val data: BookingDataModel) : State()

        // BookError is sealed too, so a when can match all three booking failures together or each
        // one; ValidationError's message may be null.
        sealed class BookError : State() {

            data class ValidationError(val message: String?) : BookError()

            object NotAvailableError : BookError()

            object GenericError : BookError()
        }
    }

    sealed class Action {

        object BackButtonClicked : Action()

        object ExitConfirmationButtonClicked : Action()

        object RetryLoadingDataButtonClicked : Action()

        object CancelLoadingDataButtonClicked : Action()

        object LoginButtonClicked : Action()

        object TicketInfoButtonClicked : Action()

        object PassengerAddClicked : Action()

        /**
         * The index travels unchanged to BookingRouter.openPassengerScreen, which takes the same
         * Int.
         */
        data class PassengerItemClicked(val passengerIndex: Int) : Action()

        object AddBaggageButtonClicked : Action()

        object SelectFareButtonClicked : Action()

        data class ContactsChanged(val contacts: ContactsModel) : Action()

        object BookButtonClicked : Action()

        object GatePageRedirectLinkClicked : Action()
    }
}
