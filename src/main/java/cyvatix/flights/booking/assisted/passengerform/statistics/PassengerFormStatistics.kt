/*
 * Turns passenger form actions into analytics events for one passenger and sends each through
 * AssistedBookingStatistics.trackEvent. The actions are closing, submitting, failed validation,
 * document scanning, picking a saved document, clearing and editing single fields. Every event
 * carries the passenger index, passenger type, document type and nationality country code. The
 * passenger type is read once at construction; the close handler reads the stored document from
 * the repository, and every other method takes DocumentFields from the caller. Helper functions
 * named DocumentType and ValidationErrorType convert form-model document types and validation
 * error classes into the statistics parameter values, and the tracking methods keep no state
 * between calls.
 */
package cyvatix.flights.booking.assisted.passengerform.statistics

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFields
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError
import cyvatix.flights.booking.assisted.passengerform.validation.GenderError
import cyvatix.flights.booking.assisted.passengerform.validation.NameError
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataClearedEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataEditedEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataFilledEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataInvalidEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataSavedEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataScanDocumentErrorEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataScanDocumentOpenedEvent
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataClearedSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataFilledSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataSavedSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataScanDocumentError
import cyvatix.flights.booking.assisted.statistics.param.PassengerFormField
import cyvatix.flights.booking.assisted.statistics.param.ValidationError
import cyvatix.flights.booking.assisted.statistics.param.ValidationErrorType

/**
 * Bound to one passenger slot: passengerIndex must point at an existing passenger in the
 * repository's booking params at construction time, or the lookup in passengerType's initializer
 * fails and the object is never created.
 */
class PassengerFormStatistics(
    val assistedBookingStatistics: AssistedBookingStatistics,
    val passengerIndex: Int,
    val bookingParamsRepository: BookingParamsRepository
) {
    /**
     * Evaluated once in the constructor, so a later change to this passenger's type in the
     * repository is not reflected in any event sent afterwards.
     */
    val passengerType: BookParams.PassengerType =
        bookingParamsRepository.getBookingParams().passengers[passengerIndex].type

    /**
     * Logs a save with source CLOSE using the document held in the repository, not the current
     * form input, so unsubmitted edits in the form do not appear in this event.
     */
    fun trackPassengerFormClosedEvent() {
        val document = bookingParamsRepository.getBookingParams().passengers[passengerIndex].document
        // A passenger with no stored document produces no event at all when the form is closed.
        if (document != null) {
            // The stored document's type is already a BookParams.DocumentType, so it is passed as
            // is instead of going through the DocumentType helper.
            assistedBookingStatistics.trackEvent(
                PassengerDataSavedEvent(
                    passengerIndex,
                    passengerType,
                    document.type,
                    document.nationality.countryCode,
                    PassengerDataSavedSource.CLOSE
                )
            )
        }
    }

    /**
     * Unlike the close handler, this takes the values from the submitted form fields and converts
     * the form-model document type before sending a save with source SUBMIT.
     */
    fun trackPassengerDataSavedEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataSavedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerDataSavedSource.SUBMIT
            )
        )
    }

    /**
     * Sends one PassengerDataInvalidEvent describing every field that currently has an error,
     * keyed by PassengerFormField.
     */
    fun trackPassengerFormValidationErrorEvent(
        documentFields: DocumentFields,
        errors: PassengerFormValidationErrors
    ) {
        // The event is sent even when every error in errors is null; the field map is then empty.
        assistedBookingStatistics.trackEvent(
            PassengerDataInvalidEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                buildMap {
                    // Each non-null error adds one entry pairing the mapped error type with the
                    // raw text the user entered; for example, firstNameError = NameEmptyError with
                    // all others null yields a single entry FIRST_NAME -> ValidationError(EMPTY,
                    // firstName).
                    errors.firstNameError?.let {
                        put(
                            PassengerFormField.FIRST_NAME,
                            ValidationError(ValidationErrorType(it), documentFields.firstName)
                        )
                    }
                    errors.lastNameError?.let {
                        put(
                            PassengerFormField.LAST_NAME,
                            ValidationError(ValidationErrorType(it), documentFields.lastName)
                        )
                    }
                    // The first, last and second name errors all go through the NameError overload
                    // of ValidationErrorType, so they share the same EMPTY and INVALID_CHARACTER
                    // mapping.
                    errors.secondNameError?.let {
                        put(
                            PassengerFormField.SECOND_NAME,
                            ValidationError(ValidationErrorType(it), documentFields.secondName)
                        )
                    }
                    // The gender entry carries only the error type and no field value. Nationality
                    // never appears in this map, since errors has no nationality error to read.
                    errors.genderError?.let {
                        put(
                            PassengerFormField.GENDER,
                            ValidationError(ValidationErrorType(it))
                        )
                    }
                    // Both age-related birth date errors become INVALID_AGE here, so the event
                    // cannot tell them apart.
                    errors.birthDateError?.let {
                        put(
                            PassengerFormField.BIRTH_DATE,
                            ValidationError(ValidationErrorType(it), documentFields.birthDate)
                        )
                    }
                    errors.documentNumberError?.let {
                        put(
                            PassengerFormField.DOCUMENT_NUMBER,
                            ValidationError(ValidationErrorType(it), documentFields.documentNumber)
                        )
                    }
                    errors.documentExpirationDateError?.let {
                        put(
                            PassengerFormField.DOCUMENT_EXPIRATION_DATE,
                            ValidationError(ValidationErrorType(it), documentFields.documentExpirationDate)
                        )
                    }
                }
            )
        )
    }

    /**
     * Scanning and picking a saved document both send PassengerDataFilledEvent with the same
     * fields and differ only in the source value.
     */
    fun trackDocumentScannedSuccessfullyEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataFilledEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerDataFilledSource.SCANNED
            )
        )
    }

    fun trackDocumentSelectedEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataFilledEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerDataFilledSource.SAVED_DOCUMENTS
            )
        )
    }

    /**
     * The clear event describes whatever DocumentFields the caller passes; the choice of values
     * before or after clearing is up to the caller.
     */
    fun trackPassengerFormClearedEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataClearedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerDataClearedSource.CLEAR_BUTTON
            )
        )
    }

    /**
     * Opening the scanner sends an event with no source or error value, only the common passenger
     * and document fields.
     */
    fun trackScanDocumentClickedEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataScanDocumentOpenedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode
            )
        )
    }

    /**
     * Camera failures and recognition failures share one event class and are told apart only by
     * the PassengerDataScanDocumentError value.
     */
    fun trackScanDocumentTakePictureErrorEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataScanDocumentErrorEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerDataScanDocumentError.TAKE_DOCUMENT_PICTURE_ERROR
            )
        )
    }

    fun trackScanDocumentRecognizeErrorEvent(documentFields: DocumentFields) {
        assistedBookingStatistics.trackEvent(
            PassengerDataScanDocumentErrorEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerDataScanDocumentError.RECOGNIZE_DOCUMENT_ERROR
            )
        )
    }

    /**
     * Field edit events pass isValueChanged through unchanged; a null validationError leaves the
     * event without an error, and a non-null one is wrapped with the field's current text, for
     * example NameInvalidCharacterError with firstName gives ValidationError(INVALID_CHARACTER,
     * firstName).
     */
    fun trackFirstNameEditedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean,
        validationError: NameError?
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.FIRST_NAME,
                isValueChanged,
                validationError = validationError?.let { ValidationError(ValidationErrorType(it), documentFields.firstName) }
            )
        )
    }

    /**
     * Same shape as the first name edit, but it reports LAST_NAME and attaches the last name text
     * to any error.
     */
    fun trackLastNameEditedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean,
        validationError: NameError?
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.LAST_NAME,
                isValueChanged,
                validationError = validationError?.let { ValidationError(ValidationErrorType(it), documentFields.lastName) }
            )
        )
    }

    /**
     * Same shape as the first name edit, but it reports SECOND_NAME and attaches the second name
     * text to any error.
     */
    fun trackSecondNameEditedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean,
        validationError: NameError?
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.SECOND_NAME,
                isValueChanged,
                validationError = validationError?.let { ValidationError(ValidationErrorType(it), documentFields.secondName) }
            )
        )
    }

    /**
     * Birth date errors are mapped through the BirthDateError overload, where both age mismatches
     * collapse into INVALID_AGE.
     */
    fun trackBirthDateEditedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean,
        validationError: BirthDateError?
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.BIRTH_DATE,
                isValueChanged,
                validationError = validationError?.let { ValidationError(ValidationErrorType(it), documentFields.birthDate) }
            )
        )
    }

    /**
     * Document number errors attach the entered document number, so an INVALID_LENGTH report can
     * be read against the actual input.
     */
    fun trackDocumentNumberEditedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean,
        validationError: DocumentNumberError?
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.DOCUMENT_NUMBER,
                isValueChanged,
                validationError = validationError?.let { ValidationError(ValidationErrorType(it), documentFields.documentNumber) }
            )
        )
    }

    /**
     * Expiration errors keep EXPIRED_NOW and EXPIRED_ON_FLIGHT distinct, alongside the entered
     * expiration date.
     */
    fun trackDocumentExpirationDateEditedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean,
        validationError: DocumentExpirationDateError?
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.DOCUMENT_EXPIRATION_DATE,
                isValueChanged,
                validationError = validationError?.let { ValidationError(ValidationErrorType(it), documentFields.documentExpirationDate) }
            )
        )
    }

    /**
     * Gender and nationality edits come from a selection, so these methods take no validation
     * error and send the event without one.
     */
    fun trackGenderSelectedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.GENDER,
                isValueChanged
            )
        )
    }

    fun trackNationalitySelectedEvent(
        documentFields: DocumentFields,
        isValueChanged: Boolean
    ) {
        assistedBookingStatistics.trackEvent(
            PassengerDataEditedEvent(
                passengerIndex,
                passengerType,
                DocumentType(documentFields.documentType),
                documentFields.nationality.countryCode,
                PassengerFormField.NATIONALITY,
                isValueChanged
            )
        )
    }

    /**
     * A one-to-one conversion from the form's document type to the booking type. The when has no
     * else branch, so adding a constant to PassengerFormModel.DocumentType stops compilation here
     * until a mapping is added.
     */
    fun DocumentType(documentType: PassengerFormModel.DocumentType): BookParams.DocumentType =
        when (documentType) {
            PassengerFormModel.DocumentType.RUSSIAN_PASSPORT -> BookParams.DocumentType.RUSSIAN_PASSPORT
            PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT
            PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
            PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT -> BookParams.DocumentType.NON_RUSSIAN_PASSPORT
            PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT -> BookParams.DocumentType.UNKNOWN_DOCUMENT
        }

    /**
     * Each ValidationErrorType overload is chosen by the static type of its argument; in the
     * tracking methods, the nullable error is narrowed by let before the call.
     */
    fun ValidationErrorType(error: NameError) =
        when (error) {
            // NameEmptyError is matched by equality, while NameInvalidCharacterError is matched
            // with is, so every instance of that type maps to INVALID_CHARACTER whatever it holds.
            NameError.NameEmptyError -> ValidationErrorType.EMPTY
            is NameError.NameInvalidCharacterError -> ValidationErrorType.INVALID_CHARACTER
        }

    fun ValidationErrorType(error: BirthDateError) =
        when (error) {
            BirthDateError.BirthDateEmptyError -> ValidationErrorType.EMPTY
            // The birth certificate age rule and the passenger type age rule both report
            // INVALID_AGE, losing which rule failed.
            BirthDateError.AgeNotAllowedForBirthCertificate -> ValidationErrorType.INVALID_AGE
            is BirthDateError.AgeNotMatchPassengerType -> ValidationErrorType.INVALID_AGE
            BirthDateError.BirthDateIncorrectError -> ValidationErrorType.INCORRECT_DATE
            BirthDateError.BirthDateInvalidLengthError -> ValidationErrorType.INVALID_LENGTH
        }

    /**
     * A single branch covers every GenderError case today; a new GenderError subtype would need
     * its own branch before this compiles.
     */
    fun ValidationErrorType(error: GenderError) =
        when (error) {
            GenderError.GenderEmptyError -> ValidationErrorType.EMPTY
        }

    /**
     * The two nested DocumentNumberInvalidError subtypes are matched by type and mapped to
     * separate statistics values, while the empty case is matched by equality.
     */
    fun ValidationErrorType(error: DocumentNumberError) =
        when (error) {
            is DocumentNumberError.DocumentNumberInvalidError.DocumentNumberInvalidCharacterError -> ValidationErrorType.INVALID_CHARACTER
            is DocumentNumberError.DocumentNumberInvalidError.DocumentNumberInvalidLengthError -> ValidationErrorType.INVALID_LENGTH
            DocumentNumberError.DocumentNumberEmptyError -> ValidationErrorType.EMPTY
        }

    /**
     * Each expiration error maps to its own value, so empty, expired, incorrect and wrong-length
     * dates stay distinguishable in the statistics.
     */
    fun ValidationErrorType(error: DocumentExpirationDateError) =
        when (error) {
            DocumentExpirationDateError.DocumentExpirationDateEmptyError -> ValidationErrorType.EMPTY
            DocumentExpirationDateError.DocumentExpirationDateExpiredNowError -> ValidationErrorType.EXPIRED_NOW
            DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError -> ValidationErrorType.EXPIRED_ON_FLIGHT
            DocumentExpirationDateError.DocumentExpirationDateIncorrectError -> ValidationErrorType.INCORRECT_DATE
            DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError -> ValidationErrorType.INVALID_LENGTH
        }
}
