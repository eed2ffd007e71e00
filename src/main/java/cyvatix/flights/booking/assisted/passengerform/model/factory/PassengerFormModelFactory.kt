/*
 * Builds the starting state of a passenger form from the booking init data, one passenger's
 * booking params, the country list and the user's saved documents. Saved documents that fail to
 * map are dropped, and the rest go to GetAvailableUserDocuments with the passenger type and flight
 * countries. When the passenger already has a document, its fields are reused. Otherwise the first
 * nationality and the first document type offered for it become the defaults. Saving passenger
 * data is offered, and pre-checked, only for logged-in users.
 */
package cyvatix.flights.booking.assisted.passengerform.model.factory

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import cyvatix.flights.booking.assisted.passengerform.usecase.GetAvailableDocumentTypesUseCase
import cyvatix.flights.booking.assisted.passengerform.usecase.GetAvailableUserDocuments
import cyvatix.flights.booking.assisted.passengerform.usecase.GetFlightCountriesUseCase
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import org.threeten.bp.LocalDate
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country

internal object PassengerFormModelFactory {
    fun passengerFormModel(
        initData: AssistedBookingInitData,
        passengerParams: BookingParams.Passenger,
        countries: List<Country>,
        userDocuments: List<PersonalInfo>,
        isLoggedIn: Boolean
    ): PassengerFormModel {
        val type = PassengerFormModelMapper.passengerType(passengerParams.type)
        val flightCountries = GetFlightCountriesUseCase(initData.ticket, initData.airports)

        val availableUserDocuments = GetAvailableUserDocuments(
            userDocuments = userDocuments.mapNotNull { info -> runCatching { PassengerFormModelMapper.document(info) }.getOrNull() },
            passengerType = type,
            flightCountries = flightCountries
        )
        val nationalities = countries.map(PassengerFormModelMapper::nationality)
        val document = passengerParams.document?.let(PassengerFormModelMapper::documentFields)
        // The run block executes only when the passenger params carry no document.
        val documentFields = document ?: run {
            // countries must be non-empty here, since first() on an empty list throws
            // NoSuchElementException.
            val defaultNationality = nationalities.first()
            PassengerFormModel.DocumentFields(
                nationality = defaultNationality,
                documentType = GetAvailableDocumentTypesUseCase(
                    passengerType = type,
                    nationality = defaultNationality,
                    flightCountries = flightCountries
                ).first()
            )
        }
        // Takes the departure date of the last flight in the last segment. It throws if either
        // list is empty or the text is not an ISO local date, for example 2020-01-31.
        val lastDate = LocalDate.parse(initData.ticket.segments.last().flights.last().departureDate)
        return PassengerFormModel(
            passengerType = type,
            documentFields = documentFields,
            availableNationalities = nationalities,
            availableUserDocuments = availableUserDocuments,
            isSavePassengerDataAvailable = isLoggedIn,
            isSavePassengerDataChecked = isLoggedIn,
            flightCountries = flightCountries,
            lastFlightDate = lastDate
        )
    }
}
