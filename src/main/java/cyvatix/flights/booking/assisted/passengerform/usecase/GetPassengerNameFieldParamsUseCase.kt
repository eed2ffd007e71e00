/*
 * Chooses the sample names and labels for the name fields from the alphabet rule that
 * NameValidatorFactory gives the document type. This way the hints match what the name validator
 * will accept.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.passengerform.model.PassengerNameFieldParams
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorFactory
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType
import ru.cyvatix.core.R

/**
 * Names are written in the alphabet the document uses, so the examples and labels follow the
 * name validator of the document type.
 */
internal object GetPassengerNameFieldParamsUseCase {

    /**
     * The document type is used only to look up the validator type, so all document types that
     * share a validator type also share these hints.
     */
    operator fun invoke(documentType: DocumentType): PassengerNameFieldParams =
        when (NameValidatorFactory.validatorType(documentType)) {
            // The Latin sample leaves the second name empty, while the other two branches show a
            // patronymic.
            NameValidatorType.LATIN_NAME -> PassengerNameFieldParams(
                placeholder = PassengerNameFieldParams.Names("IVANOV", "IVAN", ""),
                label = PassengerNameFieldParams.labels(
                    R.string.assisted_booking_last_name_label_latin,
                    R.string.assisted_booking_first_name_label_latin,
                    R.string.assisted_booking_second_name_label_latin
                )
            )
            // The samples here are written in upper case Cyrillic, and the labels ask for Cyrillic
            // spelling of each name.
            NameValidatorType.CYRILLIC_NAME -> PassengerNameFieldParams(
                placeholder = PassengerNameFieldParams.Names("ИВАНОВ", "ИВАН", "ИВАНОВИЧ"),
                label = PassengerNameFieldParams.labels(
                    R.string.assisted_booking_last_name_label_cyrillic,
                    R.string.assisted_booking_first_name_label_cyrillic,
                    R.string.assisted_booking_second_name_label_cyrillic
                )
            )
            // Latin samples, but the labels ask for the name as written in the document, for the
            // validator type that accepts either alphabet.
            NameValidatorType.LATIN_CYRILLIC_NAME -> PassengerNameFieldParams(
                placeholder = PassengerNameFieldParams.Names("IVANOV", "IVAN", "IVANOVICH"),
                label = PassengerNameFieldParams.labels(
                    R.string.assisted_booking_last_name_label_as_in_document,
                    R.string.assisted_booking_first_name_label_as_in_document,
                    R.string.assisted_booking_second_name_label_as_in_document
                )
            )
        }
}
