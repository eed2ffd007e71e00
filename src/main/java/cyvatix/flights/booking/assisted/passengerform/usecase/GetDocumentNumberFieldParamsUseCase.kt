/*
 * Picks the input mask, the sample number and the format label shown on the document number field
 * for each document type.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.DocumentNumberFieldParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import ru.cyvatix.core.R

/**
 * Masks follow the input-mask notation: [0] is a digit, [A] a letter, [_] a letter or digit.
 */
internal object GetDocumentNumberFieldParamsUseCase {

    /**
     * The masks agree with DocumentNumberValidatorFactory once spaces are dropped: [00] [0000000]
     * gives 9 digits and [0000] [000000] gives 10.
     */
    operator fun invoke(documentType: DocumentType): DocumentNumberFieldParams =
        when (documentType) {
            DocumentType.RUSSIAN_PASSPORT -> DocumentNumberFieldParams(
                mask = "[00] [0000000]",
                placeholder = "75 1234567",
                label = R.string.assisted_booking_document_number_label_russian_passport
            )
            DocumentType.RUSSIAN_INTERNAL_PASSPORT -> DocumentNumberFieldParams(
                mask = "[0000] [000000]",
                placeholder = "4510 123456",
                label = R.string.assisted_booking_document_number_label_russian_internal_passport
            )
            // Left unmasked because the series length varies. The sample fits the birth
            // certificate pattern once its space is removed.
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> DocumentNumberFieldParams(
                mask = "",
                placeholder = "IV-МЮ 123456",
                label = R.string.assisted_booking_document_number_label_russian_birth_certificate
            )
            // Foreign and unknown documents share free input and one sample, since both accept 5
            // to 20 Latin letters and digits.
            DocumentType.NON_RUSSIAN_PASSPORT,
            DocumentType.UNKNOWN_DOCUMENT -> DocumentNumberFieldParams(
                mask = "",
                placeholder = "AB1234567",
                label = R.string.assisted_booking_document_number_label_other
            )
        }
}
