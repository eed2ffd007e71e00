/*
 * Keeps only the saved documents whose holder's passenger type, computed from the document's birth
 * date, equals the requested type and whose document type is allowed for that passenger type,
 * nationality and the flight's countries.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.shared.places.CountryCode

internal object GetAvailableUserDocuments {

    operator fun invoke(
        userDocuments: List<PassengerFormModel.Document>,
        passengerType: PassengerFormModel.PassengerType,
        flightCountries: Set<CountryCode>
    ): List<PassengerFormModel.Document> =
        userDocuments.filter {
            // If the birth-date lookup throws, the result is null, which never equals the non-null
            // passengerType, so that document is dropped instead of failing the whole filter.
            val userPassengerType = runCatching { GetPassengerTypeByBirthDateUseCase(it.birthDate) }.getOrNull()
            userPassengerType == passengerType && GetAvailableDocumentTypesUseCase(
                passengerType,
                it.nationality,
                flightCountries
            ).contains(it.documentType)
        }
}
