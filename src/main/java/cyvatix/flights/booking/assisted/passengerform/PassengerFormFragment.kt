/*
 * Hosts the passenger details form in assisted booking and acts as the passive view of an MVP
 * pair. The presenter pushes a whole form state into bind, which writes every field, and calls the
 * show/hide methods for errors, snackbars and dialogs. User input returns to the presenter as one
 * merged Observable of actions from observeActions: widget streams plus actionsRelay, which
 * carries link, snackbar, dialog, document-list and back-press events. The document number field
 * swaps its text listener at runtime to fit a mask that depends on the document type. Its values
 * go through the documentNumberTextChanges relay instead of a plain text stream.
 */
package cyvatix.flights.booking.assisted.passengerform

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.getThemeColor
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.adapter.DocumentsAdapter
import cyvatix.flights.booking.assisted.passengerform.di.DaggerPassengerFormComponent
import cyvatix.flights.booking.assisted.passengerform.di.PassengerFormComponent
import cyvatix.flights.booking.assisted.passengerform.model.DocumentNumberFieldParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerNameFieldParams
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError
import cyvatix.flights.booking.assisted.passengerform.validation.GenderError
import cyvatix.flights.booking.assisted.passengerform.validation.NameError
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import cyvatix.flights.booking.assisted.util.OffsetDividerItemDecorator
import cyvatix.flights.booking.assisted.util.goofyDialog
import cyvatix.flights.booking.assisted.util.indeterminateProgressDialog
import cyvatix.flights.booking.assisted.util.removeInputMask
import cyvatix.flights.booking.assisted.util.setAllCapsInput
import cyvatix.flights.booking.assisted.util.setInputMask
import cyvatix.flights.booking.assisted.util.rxbinding.checkedChanges
import cyvatix.flights.booking.assisted.util.rxbinding.focusChanges
import cyvatix.flights.booking.assisted.util.rxbinding.textChanges
import cyvatix.flights.booking.assisted.util.rxbinding.textInputClicks
import cyvatix.flights.booking.assisted.view.AssistedTextInputLayout

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.smartlook.sdk.smartlook.Smartlook

import dev.chrisbanes.insetter.applyInsetter

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_assisted_booking_passenger_form.*

import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.snackbar.AsSnackbar

/**
 * Implements the presenter's view contract and also receives button callbacks from GoofyDialog
 * instances that it opens by tag.
 */
class PassengerFormFragment : BaseMvpFragment<PassengerFormMvpView, PassengerFormPresenter>(),
    PassengerFormMvpView, GoofyDialog.OnDialogActionCallback {

    /**
     * Carries actions that don't come from a bindable widget stream into observeActions. As a
     * PublishRelay it keeps nothing, so anything accepted while no one is subscribed is dropped.
     */
    private val actionsRelay = PublishRelay.create<PassengerFormMvpView.Action>()
    /**
     * Receives the document number from whichever listener setDocumentNumberMask installed. With a
     * mask it gets the extracted value. Without one it gets the raw text.
     */
    private val documentNumberTextChanges = PublishRelay.create<String>()
    /**
     * Built on first access from passengerIndex and the host activity's component. So it needs the
     * fragment to be attached to an AssistedBookingActivity and to have its index set. Any other
     * host makes the cast throw ClassCastException.
     */
    private val component: PassengerFormComponent by nonConfigurationInstance {
        DaggerPassengerFormComponent.factory().create(
            passengerIndex = passengerIndex,
            dependencies = (activity as AssistedBookingActivity).component
        )
    }

    /**
     * Set only through create, then read when the component is first built.
     */
    private var passengerIndex: Int by FragmentArgumentDelegate()

    /**
     * Holds the watcher now attached to documentNumberInputEditText, masked or plain, so
     * setDocumentNumberMask can compare it against a new mask and detach it.
     */
    private var documentNumberTextChangedListener: TextWatcher? = null

    /**
     * Kept so hideDocumentRecognitionProgress can dismiss the dialog that the last show call
     * opened.
     */
    private var documentRecognitionProgressDialog: ProgressDialog? = null

    /**
     * The view can be null once onDestroyView has run. In that case nothing is shown.
     */
    override fun showDocumentRecognitionError() {
        view?.let {
            AsSnackbar.make(it, R.string.assisted_booking_document_recognition_error, 0).show()
        }
    }

    override fun showTakeDocumentPictureError() {
        view?.let {
            AsSnackbar.make(it, R.string.assisted_booking_error_taking_document_picture, 0).show()
        }
    }

    /**
     * Writes the whole form from one state on every call. The document number mask is set before
     * setDocumentFields writes the number text, so the text goes through the listener that fits
     * the current document type.
     */
    override fun bind(state: PassengerFormMvpView.State) {
        with(state.model) {
            toolbar?.setToolbarSubtitle(passengerType.string)

            // A document type marked OPTIONAL for the second name or the expiration date changes
            // the hint text of that field. Visibility of those fields is decided later, in
            // setDocumentFields.
            setUserDocuments(availableUserDocuments)
            setPassengerNameField(
                passengerNameFieldParams,
                isSecondNameFieldOptional = documentFields.documentType.secondNameAvailability == PassengerFormModel.DocumentFieldAvailability.OPTIONAL
            )
            setDocumentNumberField(documentNumberFieldParams)
            setDocumentExpirationDateField(
                isDocumentExpirationDateFieldOptional = documentFields.documentType.expirationDateAvailability == PassengerFormModel.DocumentFieldAvailability.OPTIONAL
            )
            // The document type picker is disabled when there is only one type to choose from,
            // which includes a list with no types.
            setDocumentTypeSelectionAvailability(isDocumentTypeSelectionAvailable = availableDocumentTypes.size > 1)
            setDocumentFields(documentFields)

            // Shows the clear button only when the fields differ from their cleared form. An
            // already empty form hides it.
            clearFormButton.isVisible =
                documentFields != documentFields.clear()

            savePassengerDataLayout.isVisible = isSavePassengerDataAvailable

            savePassengerDataSwitch.isChecked = isSavePassengerDataChecked
        }
    }

    /**
     * Builds the consent sentence from a format string with the terms-of-use and privacy texts
     * substituted into it. It then makes each substituted part accent-coloured and clickable. The
     * clicks are posted to actionsRelay, not handled here.
     */
    private fun setUpAgreements() {
        val agreementsTextView = agreementsTextView
        // Without LinkMovementMethod the TextView would not pass touches to ClickableSpan, so the
        // links would show but not react.
        agreementsTextView.movementMethod = LinkMovementMethod.getInstance()

        val agreements = SpannableStringBuilder()

        val termsOfUse = agreementsTextView.resources.getString(
            R.string.assisted_first_step_save_passengers_agreements_terms_of_use
        )
        val privacy = agreementsTextView.resources.getString(
            R.string.assisted_first_step_save_passengers_agreements_privacy
        )

        agreements.append(
            agreementsTextView.resources.getString(
                R.string.assisted_first_step_save_passengers_agreements,
                termsOfUse,
                privacy
            )
        )

        val colorAccent = agreementsTextView.getThemeColor(R.attr.colorAccent)

        val termsOfUseClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionsRelay.accept(PassengerFormMvpView.Action.TermsLinkClicked)
            }
        }
        val termsOfUseForegroundColorSpan = ForegroundColorSpan(colorAccent)

        // The span starts at the first occurrence of the substituted text. If the same words
        // appeared earlier in the surrounding sentence, the link would land there instead.
        agreements.indexOf(termsOfUse).let { start ->
            val end = start + termsOfUse.length

            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
            agreements.setSpan(
                termsOfUseClickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            agreements.setSpan(
                termsOfUseForegroundColorSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionsRelay.accept(PassengerFormMvpView.Action.PrivacyLinkClicked)
            }
        }
        val privacyForegroundColorSpan = ForegroundColorSpan(colorAccent)

        // Same range logic as for the terms link, using the first occurrence of the privacy text.
        agreements.indexOf(privacy).let { start ->
            val end = start + privacy.length

            agreements.setSpan(
                privacyClickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            agreements.setSpan(
                privacyForegroundColorSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Copies the builder into an immutable SpannedString, keeping the spans.
        agreementsTextView.text = SpannedString(agreements)
    }

    /**
     * The undo action posts UndoClearFormButtonClicked. Restoring the fields is left to the
     * presenter's next bind.
     */
    override fun showFormClearedSnackbar() {
        view?.let {
            val message = R.string.assisted_booking_passenger_form_cleared
            val undoAction = R.string.assisted_booking_passenger_form_undo_action

            val snackbar = AsSnackbar.make(it, message, 0).apply {
                setAction(undoAction) { actionsRelay.accept(PassengerFormMvpView.Action.UndoClearFormButtonClicked) }
            }

            snackbar.show()
        }
    }

    /**
     * Keeps exactly one listener on the document number field that matches the mask. An empty mask
     * means a plain watcher. If the field has a masked listener with the same format, or a plain
     * watcher and the new mask is empty, nothing changes. Otherwise the old listener is detached
     * before the new one is attached. For example, going from mask A to mask B removes A's
     * listener and installs B's, while going from B to an empty mask installs a plain watcher.
     */
    private fun setDocumentNumberMask(documentNumberMask: String) {
        val currentListener = documentNumberTextChangedListener

        // Replace the current listener only when the mask actually changes
        if (currentListener != null) {
            if (currentListener is MaskedTextChangedListener) {
                // Comparing primaryFormat avoids re-creating the listener on every bind, since
                // bind runs on each state change.
                if (currentListener.primaryFormat == documentNumberMask) return

                documentNumberInputEditText.removeInputMask(currentListener)
            } else {
                if (documentNumberMask.isEmpty()) return

                documentNumberInputEditText.removeTextChangedListener(currentListener)
            }
        }

        // In the masked branch, setInputMask returns the listener it attached, and that listener
        // is what gets stored.
        val newListener = if (documentNumberMask.isNotEmpty()) {
            documentNumberInputEditText.setInputMask(
                mask = documentNumberMask,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // Only the extracted value is forwarded, without the mask's separator
                        // characters.
                        documentNumberTextChanges.accept(extractedValue)
                    }
                }
            )
        } else {
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // With no mask, the whole current text is forwarded on every edit, including
                    // edits from setText in setDocumentFields.
                    documentNumberTextChanges.accept(sequence.toString())
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }
            documentNumberInputEditText.addTextChangedListener(textWatcher)
            textWatcher
        }

        documentNumberTextChangedListener = newListener
    }

    /**
     * The presenter comes from the component, so it is tied to the component's passengerIndex.
     */
    override fun createPresenter(): PassengerFormPresenter =
        component.presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_assisted_booking_passenger_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom of the root view by the navigation bar inset so the bottom of the form
        // isn't drawn under the system bar.
        view.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }

        // These setup steps need the inflated views. The recycler view must get its adapter here,
        // before any bind, because setUserDocuments casts that adapter.
        setUpForm()

        setUpAgreements()

        setUpDocumentsRecyclerView()

        setUpSmartlook()
    }

    private fun setUpForm() {
        // Names and the document number are forced to capitals as the user types.
        lastNameInputEditText.setAllCapsInput(true)
        firstNameInputEditText.setAllCapsInput(true)
        secondNameInputEditText.setAllCapsInput(true)

        documentNumberInputEditText.setAllCapsInput(true)

        // Both date fields share one mask in the input-mask library's notation. The user types
        // digits and the mask supplies the separators. These listeners are not stored, so they are
        // left in place until the view is destroyed.
        birthDateInputEditText.setInputMask("[00]{.}[00]{.}[9900]")

        documentExpirationDateInputEditText.setInputMask("[00]{.}[00]{.}[9900]")
    }

    /**
     * Passes the listed input views to Smartlook's whitelist registration. The name and document
     * number fields other than first and second name are not in the list.
     */
    private fun setUpSmartlook() {
        Smartlook.registerWhitelistedViews(
            listOf<View>(
                nationalityInputEditText,
                documentTypeInputEditText,
                firstNameInputEditText,
                secondNameInputEditText,
                birthDateInputEditText,
                genderInputEditText
            )
        )
    }

    private fun setUpDocumentsRecyclerView() {
        documentsRecyclerView.apply {
            // A tap on a saved document becomes a DocumentSelected action carrying that document.
            adapter = DocumentsAdapter { actionsRelay.accept(PassengerFormMvpView.Action.DocumentSelected(it)) }

            addItemDecoration(
                OffsetDividerItemDecorator(
                    resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener belonged to the destroyed EditText. Clearing the reference makes the next
        // view's first bind install a fresh listener. Otherwise an unchanged mask would make
        // setDocumentNumberMask return early and leave the new field without one.
        documentNumberTextChangedListener = null
        activity?.currentFocus?.hideKeyboard()
    }

    /**
     * Always reports the press as handled and leaves the decision to whatever handles
     * BackButtonClicked, for example showDiscardChangesConfirmationDialog.
     */
    override fun onBackPressed(): Boolean {
        actionsRelay.accept(PassengerFormMvpView.Action.BackButtonClicked)

        return true
    }

    /**
     * Hides the saved documents list when there are none. The list is still submitted to the
     * adapter either way.
     */
    private fun setUserDocuments(documents: List<PassengerFormModel.Document>) {
        documentsRecyclerView.isVisible = documents.isNotEmpty()

        (documentsRecyclerView.adapter as DocumentsAdapter).submitList(documents)
    }

    /**
     * Writes the stored values into the text fields. Each setText also fires that field's text
     * stream and listener, so the values are sent back as actions. The second name and expiration
     * date layouts are hidden only when the document type marks them NOT_AVAILABLE, so OPTIONAL
     * still shows them.
     */
    private fun setDocumentFields(documentFields: PassengerFormModel.DocumentFields) {
        nationalityInputEditText.setText(documentFields.nationality.name)
        documentTypeInputEditText.setText(getString(documentFields.documentType.string))
        lastNameInputEditText.setText(documentFields.lastName)
        firstNameInputEditText.setText(documentFields.firstName)
        secondNameInputEditText.setText(documentFields.secondName)
        secondNameInputLayout.isVisible =
            documentFields.documentType.secondNameAvailability != PassengerFormModel.DocumentFieldAvailability.NOT_AVAILABLE
        birthDateInputEditText.setText(documentFields.birthDate)
        // A null gender clears the field instead of showing a label.
        genderInputEditText.setText(documentFields.gender?.let { getString(it.string) })
        documentNumberInputEditText.setText(documentFields.documentNumber)
        documentExpirationDateInputEditText.setText(documentFields.documentExpirationDate)
        documentExpirationDateInputLayout.isVisible =
            documentFields.documentType.expirationDateAvailability != PassengerFormModel.DocumentFieldAvailability.NOT_AVAILABLE
    }

    private fun setDocumentTypeSelectionAvailability(isDocumentTypeSelectionAvailable: Boolean) {
        documentTypeInputLayout.isEnabled = isDocumentTypeSelectionAvailable
        documentTypeInputLayout.isEndIconVisible = isDocumentTypeSelectionAvailable
    }

    /**
     * Sets placeholders and three-part hint labels for the name fields. Only the second name's
     * origin hint changes with isSecondNameFieldOptional. The last and first name origin and
     * collapsed texts are fixed, and the expanded text comes from the params.
     */
    private fun setPassengerNameField(
        passengerNameFieldParams: PassengerNameFieldParams,
        isSecondNameFieldOptional: Boolean
    ) {
        lastNameInputLayout.apply {
            placeholderText = passengerNameFieldParams.placeholder.lastName
            hintLabelParams = AssistedTextInputLayout.HintLabelParams(
                origin = getString(R.string.last_name_hint),
                collapsed = getString(R.string.last_name_hint),
                expanded = getString(passengerNameFieldParams.label.lastName)
            )
        }

        firstNameInputLayout.apply {
            placeholderText = passengerNameFieldParams.placeholder.firstName
            hintLabelParams = AssistedTextInputLayout.HintLabelParams(
                origin = getString(R.string.first_name_hint),
                collapsed = getString(R.string.first_name_hint),
                expanded = getString(passengerNameFieldParams.label.firstName)
            )
        }

        secondNameInputLayout.apply {
            placeholderText = passengerNameFieldParams.placeholder.secondName
            hintLabelParams = AssistedTextInputLayout.HintLabelParams(
                origin = if (isSecondNameFieldOptional) {
                    getString(R.string.assisted_booking_passenger_form_optional_second_name_hint)
                } else {
                    getString(R.string.assisted_booking_passenger_form_second_name_hint)
                },
                collapsed = getString(R.string.assisted_booking_passenger_form_second_name_hint),
                expanded = getString(passengerNameFieldParams.label.secondName)
            )
        }
    }

    /**
     * Applies the mask first, then the placeholder and hint labels for the document number field.
     */
    private fun setDocumentNumberField(documentNumberFieldParams: DocumentNumberFieldParams) {
        setDocumentNumberMask(documentNumberFieldParams.mask)

        documentNumberInputLayout.apply {
            placeholderText = documentNumberFieldParams.placeholder
            hintLabelParams = AssistedTextInputLayout.HintLabelParams(
                origin = getString(R.string.doc_number),
                collapsed = getString(R.string.doc_number),
                expanded = getString(documentNumberFieldParams.label)
            )
        }
    }

    /**
     * Only the origin hint depends on the optional flag. No expanded label or placeholder is set
     * for this field.
     */
    private fun setDocumentExpirationDateField(isDocumentExpirationDateFieldOptional: Boolean) {
        documentExpirationDateInputLayout.hintLabelParams = AssistedTextInputLayout.HintLabelParams(
            origin = if (isDocumentExpirationDateFieldOptional) {
                getString(R.string.assisted_booking_passenger_form_optional_document_expiration_date_hint)
            } else {
                getString(R.string.assisted_booking_passenger_form_document_expiration_date_hint)
            },
            collapsed = getString(R.string.assisted_booking_passenger_form_document_expiration_date_hint)
        )
    }

    /**
     * Merges every user input stream into one Observable. Clicks map to fixed actions, while text
     * and focus streams are wrapped with their values. The document number comes from its relay,
     * and distinctUntilChanged drops a value that repeats the last one, such as when bind writes
     * back the number the user just typed. actionsRelay is merged last for non-widget events.
     */
    override fun observeActions(): Observable<PassengerFormMvpView.Action> =
        Observable.mergeArray(
            saveButton.clicks().map { PassengerFormMvpView.Action.SaveButtonClicked },
            clearFormButton.clicks().map { PassengerFormMvpView.Action.ClearFormButtonClicked },
            scanDocumentButton.clicks().map { PassengerFormMvpView.Action.ScanDocumentButtonClicked },
            genderInputEditText.textInputClicks().map { PassengerFormMvpView.Action.GenderClicked },
            nationalityInputEditText.textInputClicks()
                .map { PassengerFormMvpView.Action.NationalityClicked },
            documentTypeInputEditText.textInputClicks()
                .map { PassengerFormMvpView.Action.DocumentTypeClicked },
            lastNameInputEditText.textChanges().map(PassengerFormMvpView.Action::LastNameTextChanged),
            lastNameInputEditText.focusChanges().map(PassengerFormMvpView.Action::LastNameFocusChanged),
            firstNameInputEditText.textChanges().map(PassengerFormMvpView.Action::FirstNameTextChanged),
            firstNameInputEditText.focusChanges().map(PassengerFormMvpView.Action::FirstNameFocusChanged),
            secondNameInputEditText.textChanges().map(PassengerFormMvpView.Action::SecondNameTextChanged),
            secondNameInputEditText.focusChanges().map(PassengerFormMvpView.Action::SecondNameFocusChanged),
            birthDateInputEditText.textChanges().map(PassengerFormMvpView.Action::BirthDateTextChanged),
            birthDateInputEditText.focusChanges().map(PassengerFormMvpView.Action::BirthDateFocusChanged),
            documentNumberTextChanges.distinctUntilChanged().map(PassengerFormMvpView.Action::DocumentNumberTextChanged),
            documentNumberInputEditText.focusChanges()
                .map(PassengerFormMvpView.Action::DocumentNumberFocusChanged),
            documentExpirationDateInputEditText.textChanges()
                .map(PassengerFormMvpView.Action::DocumentExpirationDateTextChanged),
            documentExpirationDateInputEditText.focusChanges()
                .map(PassengerFormMvpView.Action::DocumentExpirationDateFocusChanged),
            savePassengerDataSwitch.checkedChanges()
                .map(PassengerFormMvpView.Action::SavePassengerDataCheckedChanged),
            actionsRelay
        )

    /**
     * Sets or clears all seven field errors at once, because each method maps null to no error. It
     * then focuses the first failing field.
     */
    override fun showValidationErrors(errors: PassengerFormValidationErrors) {
        showFirstNameError(errors.firstNameError)
        showLastNameError(errors.lastNameError)
        showSecondNameError(errors.secondNameError)
        showBirthDateError(errors.birthDateError)
        showGenderError(errors.genderError)
        showDocumentNumberError(errors.documentNumberError)
        showDocumentExpirationDateError(errors.documentExpirationDateError)

        scrollToFirstError(errors)
    }

    /**
     * Checks the fields in this fixed order and takes the first with a non-null error. With no
     * errors, neither focus nor scroll changes. scrollTo uses the layout's left and top, which are
     * relative to its parent, so the scroll lands on the field only when that parent's top matches
     * the scroll content's top.
     */
    private fun scrollToFirstError(errors: PassengerFormValidationErrors) {
        val firstErrorView = when {
            errors.lastNameError != null ->
                lastNameInputLayout

            errors.firstNameError != null ->
                firstNameInputLayout

            errors.secondNameError != null ->
                secondNameInputLayout

            errors.birthDateError != null ->
                birthDateInputLayout

            errors.genderError != null ->
                genderInputLayout

            errors.documentNumberError != null ->
                documentNumberInputLayout

            errors.documentExpirationDateError != null ->
                documentExpirationDateInputLayout

            else -> null
        }

        firstErrorView?.let {
            it.requestFocus()
            scrollView.scrollTo(it.left, it.top)
        }
    }

    override fun showFirstNameError(error: NameError?) {
        firstNameInputLayout.setNameError(error)
    }

    override fun showLastNameError(error: NameError?) {
        lastNameInputLayout.setNameError(error)
    }

    override fun showSecondNameError(error: NameError?) {
        secondNameInputLayout.setNameError(error)
    }

    /**
     * Maps a name error to its message. The invalid-character message depends on which validator
     * rejected the name, and null clears the error.
     */
    private fun TextInputLayout.setNameError(nameError: NameError?) {
        error = when (nameError) {
            NameError.NameEmptyError -> {
                getString(R.string.assisted_booking_passenger_form_validation_required_field_empty)
            }

            is NameError.NameInvalidCharacterError -> {
                when (nameError.validatorType) {
                    NameValidatorType.LATIN_NAME -> {
                        getString(R.string.assisted_booking_passenger_form_validation_latin_name_invalid_character)
                    }

                    NameValidatorType.CYRILLIC_NAME -> {
                        getString(R.string.assisted_booking_passenger_form_validation_cyrillic_name_invalid_character)
                    }

                    NameValidatorType.LATIN_CYRILLIC_NAME -> {
                        getString(R.string.assisted_booking_passenger_form_validation_latin_cyrillic_name_invalid_character)
                    }
                }
            }

            null -> null
        }
    }

    /**
     * Maps each birth date error to a message. Null clears the field's error.
     */
    override fun showBirthDateError(error: BirthDateError?) {
        birthDateInputLayout.error = when (error) {
            BirthDateError.BirthDateEmptyError -> {
                getString(R.string.assisted_booking_passenger_form_validation_required_field_empty)
            }

            BirthDateError.BirthDateInvalidLengthError -> {
                getString(R.string.assisted_booking_passenger_form_validation_date_invalid_length)
            }

            BirthDateError.BirthDateIncorrectError -> {
                getString(R.string.assisted_booking_passenger_form_validation_date_incorrect)
            }

            BirthDateError.AgeNotAllowedForBirthCertificate -> {
                getString(R.string.assisted_booking_passenger_form_validation_age_not_allowed_for_birth_certificate)
            }

            is BirthDateError.AgeNotMatchPassengerType -> {
                // The passenger type is filled into the message as a genitive-form string,
                // together with the age limit carried by the error.
                val passengerType = when (error.passengerType) {
                    PassengerFormModel.PassengerType.ADULT -> {
                        getString(R.string.assisted_booking_passenger_type_adult_genitive)
                    }

                    PassengerFormModel.PassengerType.CHILDREN -> {
                        getString(R.string.assisted_booking_passenger_type_children_genitive)
                    }

                    PassengerFormModel.PassengerType.INFANT -> {
                        getString(R.string.assisted_booking_passenger_type_infants_genitive)
                    }
                }

                // The two subtypes share the type text and age but use different format strings.
                // Which one applies depends on the direction in which the age is out of range.
                when (error) {
                    is BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType -> {
                        getString(
                            R.string.assisted_booking_passenger_form_validation_age_must_less_for_passenger_type,
                            passengerType,
                            error.age
                        )
                    }

                    is BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType -> {
                        getString(
                            R.string.assisted_booking_passenger_form_validation_age_cannot_less_for_passenger_type,
                            passengerType,
                            error.age
                        )
                    }
                }
            }

            null -> null
        }
    }

    /**
     * GenderEmptyError is the only gender error mapped here. Null clears the field's error.
     */
    override fun showGenderError(error: GenderError?) {
        genderInputLayout.error = when (error) {
            GenderError.GenderEmptyError -> {
                getString(R.string.assisted_booking_passenger_form_validation_required_field_empty)
            }

            null -> null
        }
    }

    /**
     * An invalid number gets a message chosen by the document type carried in the error, not the
     * type currently shown on the form.
     */
    override fun showDocumentNumberError(error: DocumentNumberError?) {
        documentNumberInputLayout.error = when (error) {
            DocumentNumberError.DocumentNumberEmptyError -> {
                getString(R.string.assisted_booking_passenger_form_validation_required_field_empty)
            }

            is DocumentNumberError.DocumentNumberInvalidError -> {
                when (error.documentType) {
                    PassengerFormModel.DocumentType.RUSSIAN_PASSPORT -> {
                        getString(R.string.assisted_booking_passenger_form_validation_russian_passport_number_invalid)
                    }

                    PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> {
                        getString(R.string.assisted_booking_passenger_form_validation_russian_internal_passport_number_invalid)
                    }

                    PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> {
                        getString(R.string.assisted_booking_passenger_form_validation_russian_birth_certificate_number_invalid)
                    }

                    PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT -> {
                        getString(R.string.assisted_booking_passenger_form_validation_non_russian_passport_number_invalid)
                    }

                    PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT -> {
                        getString(R.string.assisted_booking_passenger_form_validation_unknown_document_number_invalid)
                    }
                }
            }

            null -> null
        }
    }

    /**
     * Both the already-expired and the expired-by-flight cases share one message.
     */
    override fun showDocumentExpirationDateError(error: DocumentExpirationDateError?) {
        documentExpirationDateInputLayout.error = when (error) {
            is DocumentExpirationDateError.DocumentExpirationDateEmptyError -> {
                getString(R.string.assisted_booking_passenger_form_validation_required_field_empty)
            }

            is DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError -> {
                getString(R.string.assisted_booking_passenger_form_validation_date_invalid_length)
            }

            is DocumentExpirationDateError.DocumentExpirationDateIncorrectError -> {
                getString(R.string.assisted_booking_passenger_form_validation_date_incorrect)
            }

            is DocumentExpirationDateError.DocumentExpirationDateExpiredNowError,
            is DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError -> {
                getString(R.string.assisted_booking_passenger_form_validation_document_expiration_date_expired)
            }

            null -> null
        }
    }

    /**
     * The dialog can't be cancelled by the user, so it stays until hideDocumentRecognitionProgress
     * is called.
     */
    override fun showDocumentRecognitionProgress() {
        documentRecognitionProgressDialog = indeterminateProgressDialog(
            messageId = R.string.assisted_booking_document_recognition_progress,
            setup = { setCancelable(false) }
        )
    }

    /**
     * Dismisses the dialog from the last show call and does nothing if none was shown.
     */
    override fun hideDocumentRecognitionProgress() {
        documentRecognitionProgressDialog?.dismiss()
    }

    /**
     * The tag links the user's choice back to onDialogActionEvent.
     */
    override fun showDiscardChangesConfirmationDialog() {
        goofyDialog(
            tag = DISCARD_CHANGES_CONFIRMATION_DIALOG_TAG,
            title = getString(R.string.assisted_booking_passenger_form_discard_changes_confirmation_dialog_title),
            positiveButtonText = getString(R.string.assisted_booking_passenger_form_discard_changes_action),
            negativeButtonText = getString(R.string.assisted_booking_passenger_form_keep_changes_action)
        )
    }

    /**
     * Reacts only to the positive button of the discard-changes dialog. The negative button, and
     * dialogs with other tags, post nothing.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        when (tag) {
            DISCARD_CHANGES_CONFIRMATION_DIALOG_TAG -> {
                if (action is GoofyDialog.DialogAction.POSITIVE) {
                    actionsRelay.accept(PassengerFormMvpView.Action.DiscardChangesConfirmButtonClicked)
                }
            }
        }
    }

    /**
     * Holds the dialog tag and the factory method that sets the passenger index.
     */
    companion object {
        private const val DISCARD_CHANGES_CONFIRMATION_DIALOG_TAG = "dialog_discard_changes_confirmation"

        /**
         * Use this instead of the constructor, so passengerIndex is set before the component reads
         * it.
         */
        fun create(passengerIndex: Int): PassengerFormFragment =
            PassengerFormFragment().apply {
                this.passengerIndex = passengerIndex
            }
    }
}
