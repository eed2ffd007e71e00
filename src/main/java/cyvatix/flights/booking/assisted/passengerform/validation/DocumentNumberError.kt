/*
 * Error kinds for the document number field: one empty case and a sealed invalid family that
 * records the document type the number was checked against.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

sealed class DocumentNumberError {

    object DocumentNumberEmptyError : DocumentNumberError()

    /**
     * The number does not fit documentType's format.
     */
    sealed class DocumentNumberInvalidError : DocumentNumberError() {
        /**
         * The type passed to the validator that produced this error.
         */
        abstract val documentType: PassengerFormModel.DocumentType

        /**
         * Also reported when every character is allowed but the whole number fails the type's
         * format pattern.
         */
        data class DocumentNumberInvalidCharacterError(
            override val documentType: PassengerFormModel.DocumentType
        ) : DocumentNumberInvalidError()

        data class DocumentNumberInvalidLengthError(
            override val documentType: PassengerFormModel.DocumentType
        ) : DocumentNumberInvalidError()
    }
}
