package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.shared.places.CountryCode

/**
 * Russian citizens fly abroad on the passport for travel abroad; on flights within Russia they
 * may also use the internal passport, and children under 14 the birth certificate. Everyone else
 * flies on their national passport.
 */
internal object GetAvailableDocumentTypesUseCase {

    private val RUSSIA = CountryCode("RU")

    operator fun invoke(
        passengerType: PassengerFormModel.PassengerType,
        nationality: PassengerFormModel.Nationality,
        flightCountries: Set<CountryCode>
    ): Set<DocumentType> {
        if (!nationality.countryCode.equals(RUSSIA.origin, ignoreCase = true)) {
            return setOf(DocumentType.NON_RUSSIAN_PASSPORT)
        }
        val isDomesticFlight = flightCountries.isNotEmpty() && flightCountries.all { it == RUSSIA }
        if (!isDomesticFlight) return setOf(DocumentType.RUSSIAN_PASSPORT)
        return when (passengerType) {
            PassengerFormModel.PassengerType.ADULT -> setOf(
                DocumentType.RUSSIAN_INTERNAL_PASSPORT,
                DocumentType.RUSSIAN_PASSPORT,
                DocumentType.RUSSIAN_BIRTH_CERTIFICATE
            )
            PassengerFormModel.PassengerType.CHILDREN,
            PassengerFormModel.PassengerType.INFANT -> setOf(
                DocumentType.RUSSIAN_BIRTH_CERTIFICATE,
                DocumentType.RUSSIAN_PASSPORT
            )
        }
    }
}
