/*
 * Defines the contract between the passenger form screen and the Mosby MVP presenter that drives
 * it. State flows into the view in two ways: the whole form is pushed at once through bind with a
 * State wrapping a PassengerFormModel, and separate calls show field errors, document recognition
 * progress, a snackbar or a discard dialog. User input flows out as one Observable of Action
 * values. These actions cover button and link clicks, per-field text and focus changes, document
 * selection and the save-data checkbox.
 */
package cyvatix.flights.booking.assisted.passengerform

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError
import cyvatix.flights.booking.assisted.passengerform.validation.GenderError
import cyvatix.flights.booking.assisted.passengerform.validation.NameError
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface PassengerFormMvpView : MvpView {

    fun bind(state: State)

    /**
     * Each per-field error method takes a nullable error, so null is a valid argument; what the
     * view shows for null is up to the implementation.
     */
    fun showFirstNameError(error: NameError?)

    fun showSecondNameError(error: NameError?)

    fun showLastNameError(error: NameError?)

    fun showBirthDateError(error: BirthDateError?)

    fun showDocumentNumberError(error: DocumentNumberError?)

    fun showDocumentExpirationDateError(error: DocumentExpirationDateError?)

    fun showGenderError(error: GenderError?)

    /**
     * Receives every field's errors together as one PassengerFormValidationErrors, as an
     * alternative to the per-field calls above.
     */
    fun showValidationErrors(validationErrors: PassengerFormValidationErrors)

    fun showDocumentRecognitionProgress()

    fun hideDocumentRecognitionProgress()

    fun showTakeDocumentPictureError()

    fun showDocumentRecognitionError()

    fun showFormClearedSnackbar()

    fun showDiscardChangesConfirmationDialog()

    /**
     * All user interaction reaches the presenter only through this stream, since the interface
     * declares no callback methods.
     */
    fun observeActions(): Observable<Action>

    /**
     * Being a data class, two State values holding equal models compare equal.
     */
    data class State(
        val model: PassengerFormModel,
    )

    sealed class Action {

        // Actions without a payload are singleton objects, while those carrying text, focus, a
        // document or a checked flag are data classes compared by value.
        object BackButtonClicked : Action()

        object SaveButtonClicked : Action()

        object ScanDocumentButtonClicked : Action()

        object ClearFormButtonClicked : Action()

        object UndoClearFormButtonClicked : Action()

        object TermsLinkClicked : Action()

        object PrivacyLinkClicked : Action()

        object DiscardChangesConfirmButtonClicked : Action()

        object GenderClicked : Action()

        object NationalityClicked : Action()

        object DocumentTypeClicked : Action()

        data class FirstNameTextChanged(
            val text: String,
        ) : Action()

        // Focus events are kept apart from text events for each field, so leaving a field arrives
        // as its own action with hasFocus false.
        data class FirstNameFocusChanged(
            val hasFocus: Boolean,
        ) : Action()

        data class LastNameTextChanged(
            val text: String,
        ) : Action()

        data class LastNameFocusChanged(
            val hasFocus: Boolean,
        ) : Action()

        data class SecondNameTextChanged(
            val text: String,
        ) : Action()

        data class SecondNameFocusChanged(
            val hasFocus: Boolean,
        ) : Action()

        data class BirthDateTextChanged(
            val text: String,
        ) : Action()

        data class BirthDateFocusChanged(
            val hasFocus: Boolean,
        ) : Action()

        data class DocumentNumberTextChanged(
            val text: String,
        ) : Action()

        data class DocumentNumberFocusChanged(
            val hasFocus: Boolean,
        ) : Action()

        data class DocumentExpirationDateTextChanged(
            val text: String,
        ) : Action()

        data class DocumentExpirationDateFocusChanged(
            val hasFocus: Boolean,
        ) : Action()

        data class DocumentSelected(
            val document: PassengerFormModel.Document,
        ) : Action()

        data class SavePassengerDataCheckedChanged(
            val checked: Boolean,
        ) : Action()
    }
}
