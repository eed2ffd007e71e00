/*
 * Runs the form for one passenger. It keeps the current PassengerFormModel, replaces it with a new
 * copy on each view action, selector result or document scan, and binds a fresh State to the view.
 * attachView must run first: it subscribes to view actions, loads the model through the
 * interactor, which fills the lateinit fields, and subscribes to the selector streams. Each field
 * is validated when it loses focus, and its error is cleared as soon as its text changes; the
 * whole form is validated on save, which stores the params and navigates back. Scanning chains
 * camera capture and recognition, and statistics events are reported along each path.
 */
package cyvatix.flights.booking.assisted.passengerform

import android.net.Uri

import cyvatix.flights.booking.assisted.passengerform.PassengerFormMvpView.Action.*
import cyvatix.flights.booking.assisted.passengerform.PassengerFormMvpView.State
import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.passengerform.documentscanner.RecognizeDocumentResult
import cyvatix.flights.booking.assisted.passengerform.documentscanner.TakePictureResult
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Document
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFields
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Gender
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Nationality
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import cyvatix.flights.booking.assisted.passengerform.selector.documentTypeSelectorResult
import cyvatix.flights.booking.assisted.passengerform.selector.genderSelectorResult
import cyvatix.flights.booking.assisted.passengerform.selector.nationalitySelectorResult
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateValidator
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateValidator
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberValidatorFactory
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorFactory
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidator
import cyvatix.flights.booking.assisted.util.ValidationResult

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import ru.cyvatix.mvp.util.BasePresenter

import timber.log.Timber

/**
 * passengerIndex picks which passenger the interactor loads and saves. All form state lives here
 * and is only ever replaced by immutable copies, so each handler reads the latest model and writes
 * a new one.
 */
class PassengerFormPresenter(
    private val passengerIndex: Int,
    private val interactor: PassengerFormInteractor,
    private val router: PassengerFormRouter,
    private val documentRecognizer: DocumentRecognizer,
    private val photoCameraController: PhotoCameraController,
    private val statistics: PassengerFormStatistics
) : BasePresenter<PassengerFormMvpView>() {

    /**
     * Reads the live model, so statistics calls made after a copy see the updated fields. Reading
     * it throws until initPassengerFormModel has run.
     */
    val documentFields: DocumentFields
        get() = passengerFormModel.documentFields

    /**
     * Fields as first loaded; back compares the current fields with this snapshot to decide
     * whether to ask before discarding edits.
     */
    private lateinit var initialDocumentFields: DocumentFields

    private lateinit var passengerFormModel: PassengerFormModel

    /**
     * Errors currently shown in the view; handlers check it so they call the view only when an
     * error actually has to be cleared.
     */
    private var validationErrors: PassengerFormValidationErrors = PassengerFormValidationErrors.EMPTY

    /**
     * Text captured when a field gains focus; on focus loss it is compared with the current text
     * to tell statistics whether the field changed. Example: gain focus with "Anna", leave with
     * "Anna", and changed is reported as false.
     */
    private var firstNameOnGettingFocus: String = ""
    private var lastNameOnGettingFocus: String = ""
    private var secondNameOnGettingFocus: String = ""

    private var birthDateOnGettingFocus: String = ""

    private var documentNumberOnGettingFocus: String = ""
    private var documentExpirationDateOnGettingFocus: String = ""

    /**
     * Fields as they were before the last clear, for undo; null until the first clear, so undo
     * does nothing before then. It is not reset after an undo, so a repeated undo restores the
     * same snapshot.
     */
    private var clearedDocumentFields: DocumentFields? = null

    override fun attachView(view: PassengerFormMvpView) {
        super.attachView(view)

        // Every view action goes through onViewAction, which wraps the handlers in a catch.
        view.observeActions()
            .subscribe(::onViewAction)
            .addTo(disposables)

        // doOnSuccess runs before map, so passengerFormModel and initialDocumentFields are set
        // before the first State is built and bound on the main thread.
        interactor.passengerModel(passengerIndex)
            .doOnSuccess(::initPassengerFormModel)
            .map(::State)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::bind)
            .addTo(disposables)

        // Selector handlers read passengerFormModel, so a result arriving before the model has
        // loaded finds the lateinit fields unset.
        subscribeToSelectorResults()
    }

    /**
     * Subscriptions join disposables with the rest. These handlers are called straight from the
     * streams, outside the catch in onViewAction.
     */
    fun subscribeToSelectorResults() {
        genderSelectorResult.subscribe(::onGenderSelected).addTo(disposables)
        nationalitySelectorResult.subscribe(::onNationalitySelected).addTo(disposables)
        documentTypeSelectorResult.subscribe(::onDocumentTypeSelected).addTo(disposables)
    }

    /**
     * Stores the model and takes the baseline that back compares against; each successful load
     * resets both.
     */
    fun initPassengerFormModel(passengerFormModel: PassengerFormModel) {
        this.passengerFormModel = passengerFormModel
        initialDocumentFields = passengerFormModel.documentFields
    }

    fun onViewAction(action: PassengerFormMvpView.Action) {
        // Any exception from a handler, including reading the model before it has loaded, is
        // logged and dropped here rather than reaching the subscriber, so the action stream keeps
        // delivering later actions.
        try {
            when (action) {
                NationalityClicked -> openNationalitySelector()
                DocumentTypeClicked -> openDocumentTypeSelector()
                GenderClicked -> openGenderSelector()
                SaveButtonClicked -> savePassenger()
                ScanDocumentButtonClicked -> scanDocument()
                ClearFormButtonClicked -> clearForm()
                UndoClearFormButtonClicked -> undoClearForm()
                BackButtonClicked -> back()
                DiscardChangesConfirmButtonClicked -> onDiscardChangesConfirmed()
                TermsLinkClicked -> openTermsLink()
                PrivacyLinkClicked -> openPrivacyLink()
                is FirstNameFocusChanged -> onFirstNameFocusChanged(action.hasFocus)
                is LastNameFocusChanged -> onLastNameFocusChanged(action.hasFocus)
                is SecondNameFocusChanged -> onSecondNameFocusChanged(action.hasFocus)
                is BirthDateFocusChanged -> onBirthDateFocusChanged(action.hasFocus)
                is DocumentNumberFocusChanged -> onDocumentNumberFocusChanged(action.hasFocus)
                is DocumentExpirationDateFocusChanged -> onDocumentExpirationDateFocusChanged(action.hasFocus)
                is FirstNameTextChanged -> onFirstNameChanged(action.text)
                is LastNameTextChanged -> onLastNameChanged(action.text)
                is SecondNameTextChanged -> onSecondNameChanged(action.text)
                is BirthDateTextChanged -> onBirthDateChanged(action.text)
                is DocumentNumberTextChanged -> onDocumentNumberChanged(action.text)
                is DocumentExpirationDateTextChanged -> onDocumentExpirationDateChanged(action.text)
                is DocumentSelected -> onDocumentSelected(action.document)
                is SavePassengerDataCheckedChanged -> onSavePassengerDataCheckedChanged(action.checked)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to process action $action")
        }
    }

    fun openGenderSelector() {
        router.openGenderSelector()
    }

    fun openNationalitySelector() {
        // The selector is offered only the nationalities the model lists for this passenger.
        router.openNationalitySelector(passengerFormModel.availableNationalities)
    }

    fun onGenderSelected(gender: Gender) {
        // Computed before the copy below, since afterwards the model's gender always equals the
        // argument.
        val genderChanged = gender != passengerFormModel.documentFields.gender

        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(gender = gender)
        )
        getView().bind(State(passengerFormModel))

        statistics.trackGenderSelectedEvent(documentFields, genderChanged)

        // A gender error is cleared only when one is shown, because picking any gender satisfies
        // that field.
        if (validationErrors.genderError != null) {
            validationErrors = validationErrors.copy(
                genderError = null
            )

            getView().showGenderError(null)
        }
    }

    fun onNationalitySelected(nationality: Nationality) {
        // Compared before the model is updated, for the same reason as in onGenderSelected.
        val nationalityChanged = nationality != passengerFormModel.documentFields.nationality

        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(nationality = nationality)
        )

        // After a nationality change the chosen document type may no longer be allowed; it then
        // falls back to the first available type, which needs availableDocumentTypes to be
        // non-empty. Example: types [A, B], current C, and C becomes A.
        if (passengerFormModel.documentFields.documentType !in passengerFormModel.availableDocumentTypes) {
            passengerFormModel = passengerFormModel.copy(
                documentFields = passengerFormModel.documentFields.copy(
                    documentType = passengerFormModel.availableDocumentTypes.first()
                )
            )
        }

        getView().bind(State(passengerFormModel))

        statistics.trackNationalitySelectedEvent(documentFields, nationalityChanged)
    }

    /**
     * Only the model changes, with no rebind because the checkbox already shows its state.
     * savePassenger reads the flag.
     */
    fun onSavePassengerDataCheckedChanged(checked: Boolean) {
        passengerFormModel = passengerFormModel.copy(isSavePassengerDataChecked = checked)
    }

    fun back() {
        val documentFields = passengerFormModel.documentFields

        // Only the document fields are compared, with equality on their values, so toggling the
        // save checkbox never triggers the dialog. Typing and then restoring the original text
        // also counts as unchanged.
        if (documentFields != initialDocumentFields) {
            getView().showDiscardChangesConfirmationDialog()
        } else {
            statistics.trackPassengerFormClosedEvent()

            router.back()
        }
    }

    /**
     * The user has already confirmed, so this closes without comparing fields again.
     */
    fun onDiscardChangesConfirmed() {
        statistics.trackPassengerFormClosedEvent()

        router.back()
    }

    fun openTermsLink() {
        router.openTermsLink()
    }

    fun openPrivacyLink() {
        router.openPrivacyLink()
    }

    /**
     * Builds a normalized copy for validation and saving; the model itself keeps the raw text.
     * Example: last name "  Anna   Maria " becomes "Anna Maria", and document number "12 34
     * 567890" becomes "1234567890". Fields that the document type marks NOT_AVAILABLE are sent as
     * empty strings, while birth date passes through unchanged.
     */
    fun savePassenger() {
        // Collapse and trim whitespace in the entered values before validation
        val passengerParamsDiff = passengerFormModel.documentFields.copy(
            lastName = passengerFormModel.documentFields.lastName.trim().replace(Regex("\\s+"), " "),
            firstName = passengerFormModel.documentFields.firstName.trim().replace(Regex("\\s+"), " "),
            secondName = if (passengerFormModel.documentFields.documentType.secondNameAvailability == DocumentFieldAvailability.NOT_AVAILABLE) {
                ""
            } else {
                passengerFormModel.documentFields.secondName.trim().replace(Regex("\\s+"), " ")
            },
            documentNumber = passengerFormModel.documentFields.documentNumber.replace(Regex("\\s"), ""),
            documentExpirationDate = if (passengerFormModel.documentFields.documentType.expirationDateAvailability == DocumentFieldAvailability.NOT_AVAILABLE) {
                ""
            } else passengerFormModel.documentFields.documentExpirationDate,
        )

        // A new validator is built on each save from the last flight date and passenger type, so
        // it checks against the current model.
        when (val validationResult = PassengerFormValidator(
            passengerFormModel.lastFlightDate,
            passengerFormModel.passengerType
        ).validate(passengerParamsDiff)) {
            is ValidationResult.Valid -> {
                // Only a valid, normalized copy is mapped and handed to the interactor under this
                // passenger's index.
                val passenger = PassengerFormModelMapper.document(passengerParamsDiff)

                interactor.savePassengerParams(
                    passengerIndex,
                    passenger
                )

                // Runs before router.back and blocks the calling thread; a failure there is logged
                // inside saveUserDocument and does not stop the save.
                if (passengerFormModel.isSavePassengerDataChecked) saveUserDocument(passenger)

                validationErrors = PassengerFormValidationErrors.EMPTY

                statistics.trackPassengerDataSavedEvent(passengerParamsDiff)

                router.back()
            }

            is ValidationResult.Invalid -> {
                // The whole error set is replaced by the validator's result and the form stays
                // open, so the user can fix the fields.
                validationErrors = validationResult.error

                getView().showValidationErrors(validationResult.error)

                statistics.trackPassengerFormValidationErrorEvent(
                    passengerParamsDiff,
                    validationResult.error
                )
            }
        }
    }

    fun openDocumentTypeSelector() {
        // With zero or one type there is nothing to choose, so no selector is opened.
        if (passengerFormModel.availableDocumentTypes.size <= 1) return

        router.openDocumentTypeSelector(passengerFormModel.availableDocumentTypes)
    }

    fun onDocumentTypeSelected(documentType: DocumentType) {
        // Unlike the nationality handler, this records no change flag and no statistics event.
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(documentType = documentType)
        )
        getView().bind(State(passengerFormModel))
    }

    /**
     * Each focus handler follows the same pattern: on gain it remembers the text; on loss it
     * validates with a rule chosen by document type, stores the error or null, shows it and
     * reports whether the text changed. It validates the raw text, not the trimmed form that
     * savePassenger uses.
     */
    fun onFirstNameFocusChanged(hasFocus: Boolean) {
        val firstName = passengerFormModel.documentFields.firstName

        if (hasFocus) {
            firstNameOnGettingFocus = firstName
        } else {
            val error = NameValidatorFactory.firstNameValidator(passengerFormModel.documentFields.documentType)
                .validate(firstName).errorOrNull()

            validationErrors = validationErrors.copy(firstNameError = error)
            getView().showFirstNameError(error)

            statistics.trackFirstNameEditedEvent(
                documentFields,
                firstName != firstNameOnGettingFocus,
                error
            )
        }
    }

    /**
     * Same focus pattern as the first name, with the second-name rule for the current document
     * type.
     */
    fun onSecondNameFocusChanged(hasFocus: Boolean) {
        val secondName = passengerFormModel.documentFields.secondName

        if (hasFocus) {
            secondNameOnGettingFocus = secondName
        } else {
            val error = NameValidatorFactory.secondNameValidator(passengerFormModel.documentFields.documentType)
                .validate(secondName).errorOrNull()

            validationErrors = validationErrors.copy(secondNameError = error)
            getView().showSecondNameError(error)

            statistics.trackSecondNameEditedEvent(
                documentFields,
                secondName != secondNameOnGettingFocus,
                error
            )
        }
    }

    /**
     * Same focus pattern as the first name, with the last-name rule for the current document type.
     */
    fun onLastNameFocusChanged(hasFocus: Boolean) {
        val lastName = passengerFormModel.documentFields.lastName

        if (hasFocus) {
            lastNameOnGettingFocus = lastName
        } else {
            val error = NameValidatorFactory.lastNameValidator(passengerFormModel.documentFields.documentType)
                .validate(lastName).errorOrNull()

            validationErrors = validationErrors.copy(lastNameError = error)
            getView().showLastNameError(error)

            statistics.trackLastNameEditedEvent(
                documentFields,
                lastName != lastNameOnGettingFocus,
                error
            )
        }
    }

    /**
     * Text changes update the model without rebinding, since the view already shows the text. A
     * shown error is hidden at the first keystroke and comes back on focus loss if the text is
     * still invalid.
     */
    fun onFirstNameChanged(firstName: String) {
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(firstName = firstName)
        )

        if (validationErrors.firstNameError != null) {
            validationErrors = validationErrors.copy(firstNameError = null)
            getView().showFirstNameError(null)
        }
    }

    fun onSecondNameChanged(secondName: String) {
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(secondName = secondName)
        )

        if (validationErrors.secondNameError != null) {
            validationErrors = validationErrors.copy(secondNameError = null)
            getView().showSecondNameError(null)
        }
    }

    fun onLastNameChanged(lastName: String) {
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(lastName = lastName)
        )

        if (validationErrors.lastNameError != null) {
            validationErrors = validationErrors.copy(lastNameError = null)
            getView().showLastNameError(null)
        }
    }

    /**
     * The birth date rule depends on document type, passenger type and last flight date, so the
     * same text can pass for one passenger type and fail for another.
     */
    fun onBirthDateFocusChanged(hasFocus: Boolean) {
        val birthDate = passengerFormModel.documentFields.birthDate

        if (hasFocus) {
            birthDateOnGettingFocus = birthDate
        } else {
            val validationError = BirthDateValidator(
                passengerFormModel.documentFields.documentType,
                passengerFormModel.passengerType,
                passengerFormModel.lastFlightDate
            ).validate(birthDate).errorOrNull()

            validationErrors = validationErrors.copy(birthDateError = validationError)

            getView().showBirthDateError(validationError)

            statistics.trackBirthDateEditedEvent(
                documentFields,
                birthDate != birthDateOnGettingFocus,
                validationError
            )
        }
    }

    fun onBirthDateChanged(birthDate: String) {
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(birthDate = birthDate)
        )

        if (validationErrors.birthDateError != null) {
            validationErrors = validationErrors.copy(birthDateError = null)
            getView().showBirthDateError(null)
        }
    }

    fun onDocumentExpirationDateChanged(documentExpirationDate: String) {
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(documentExpirationDate = documentExpirationDate)
        )

        if (validationErrors.documentExpirationDateError != null) {
            validationErrors = validationErrors.copy(documentExpirationDateError = null)
            getView().showDocumentExpirationDateError(null)
        }
    }

    fun onDocumentNumberChanged(documentNumber: String) {
        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.copy(documentNumber = documentNumber)
        )

        if (validationErrors.documentNumberError != null) {
            validationErrors = validationErrors.copy(documentNumberError = null)
            getView().showDocumentNumberError(null)
        }
    }

    /**
     * The expiration date is checked against the last flight date for the current document type;
     * the error is stored and shown the same way as the other fields.
     */
    fun onDocumentExpirationDateFocusChanged(hasFocus: Boolean) {
        val documentExpirationDate = passengerFormModel.documentFields.documentExpirationDate

        if (hasFocus) {
            documentExpirationDateOnGettingFocus = documentExpirationDate
        } else {
            val validationError = DocumentExpirationDateValidator(
                passengerFormModel.documentFields.documentType,
                passengerFormModel.lastFlightDate
            ).validate(documentExpirationDate).errorOrNull()

            validationErrors = validationErrors.copy(documentExpirationDateError = validationError)

            getView().showDocumentExpirationDateError(validationError)

            statistics.trackDocumentExpirationDateEditedEvent(
                documentFields,
                documentExpirationDate != documentExpirationDateOnGettingFocus,
                validationError
            )
        }
    }

    fun onDocumentNumberFocusChanged(hasFocus: Boolean) {
        val documentNumber = passengerFormModel.documentFields.documentNumber

        if (hasFocus) {
            documentNumberOnGettingFocus = documentNumber
        } else {
            // The number is validated with any spaces in it, while savePassenger strips all
            // whitespace before its own validation.
            val validationError =
                DocumentNumberValidatorFactory.create(passengerFormModel.documentFields.documentType)
                    .validate(documentNumber)
                    .errorOrNull()

            validationErrors = validationErrors.copy(documentNumberError = validationError)

            getView().showDocumentNumberError(validationError)

            statistics.trackDocumentNumberEditedEvent(
                documentFields,
                documentNumber != documentNumberOnGettingFocus,
                validationError
            )
        }
    }

    fun onDocumentSelected(document: Document) {
        // Replaces every field with those mapped from the saved document. The baseline is not
        // changed, so a later back asks for confirmation if the fields differ.
        passengerFormModel = passengerFormModel.copy(documentFields = PassengerFormModelMapper.documentFields(document))

        getView().bind(State(passengerFormModel))

        statistics.trackDocumentSelectedEvent(documentFields)
    }

    fun undoClearForm() {
        // Before any clear the snapshot is null, so nothing happens; otherwise the fields from
        // before the clear are restored and rebound.
        clearedDocumentFields?.let { clearedDocumentFields ->
            passengerFormModel = passengerFormModel.copy(documentFields = clearedDocumentFields)

            getView().bind(State(passengerFormModel))
        }
    }

    fun clearForm() {
        // The snapshot is taken before clearing so undo can restore it. Validation errors are not
        // reset here.
        clearedDocumentFields = passengerFormModel.documentFields

        passengerFormModel = passengerFormModel.copy(
            documentFields = passengerFormModel.documentFields.clear()
        )
        getView().bind(State(passengerFormModel))

        getView().showFormClearedSnackbar()

        // checkNotNull is needed because the property is a var and cannot be smart-cast; it has
        // just been set, so it is not null at this point.
        statistics.trackPassengerFormClearedEvent(checkNotNull(clearedDocumentFields))
    }

    /**
     * Chains camera capture into recognition. A failure at either step shows its own error and
     * completes empty, so onScanDocumentSuccessful runs only when a picture was taken and
     * recognized.
     */
    fun scanDocument() {
        statistics.trackScanDocumentClickedEvent(documentFields)

        takeDocumentPicture()
            .flatMap(::recognizeDocument)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(::onScanDocumentSuccessful)
            .addTo(disposables)
    }

    fun onScanDocumentSuccessful(documentFields: DocumentFields) {
        // Recognized fields replace all current fields, and the baseline stays as loaded, so back
        // will treat them as edits.
        passengerFormModel = passengerFormModel.copy(documentFields = documentFields)
        getView().bind(State(passengerFormModel))

        statistics.trackDocumentScannedSuccessfullyEvent(documentFields)
    }

    fun takeDocumentPicture(): Maybe<Uri> {
        // A camera failure is reported and shown here and turned into an empty Maybe, so
        // recognition is skipped.
        return photoCameraController.takePicture().flatMapMaybe { takePictureResult ->
            when (takePictureResult) {
                is TakePictureResult.Success -> {
                    Maybe.just(takePictureResult.imageUri)
                }
                is TakePictureResult.Failure -> {
                    statistics.trackScanDocumentTakePictureErrorEvent(documentFields)

                    getView().showTakeDocumentPictureError()

                    Maybe.empty()
                }
            }
        }
    }

    fun recognizeDocument(imageUri: Uri): Maybe<DocumentFields> {
        // Steps after observeOn, including the terminate hook and the result mapping, run on the
        // main thread, so those view calls happen there. The progress indicator is shown on
        // subscribe and hidden on success or error.
        return documentRecognizer.recognizeDocument(imageUri)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { getView().showDocumentRecognitionProgress() }
            .doOnTerminate { getView().hideDocumentRecognitionProgress() }
            .flatMapMaybe { recognizeDocumentResult ->
                when (recognizeDocumentResult) {
                    is RecognizeDocumentResult.Success -> Maybe.just(recognizeDocumentResult.document)
                    is RecognizeDocumentResult.Failure -> {
                        statistics.trackScanDocumentRecognizeErrorEvent(documentFields)

                        getView().showDocumentRecognitionError()

                        Maybe.empty()
                    }
                }
            }
    }

    fun saveUserDocument(document: Document) {
        // A document already among the user's saved documents, by equality, is not saved again.
        if (document in passengerFormModel.availableUserDocuments) return

        try {
            // blockingGet waits on the calling thread. Any failure is only logged, so
            // savePassenger still closes the form.
            interactor.saveUserDocument(document).blockingGet()
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Failed to save user document")
        }
    }
}
