/*
 * Builds the shared Airport model from a legacy AirportData entry, filling in grammatical case
 * forms for the airport, city and country names. The airport's own case forms come from
 * AirportData. Coordinates, city names and country names come from PlacesRepository, and each
 * lookup blocks on an Rx result. Every map call therefore makes three blocking repository lookups
 * on the caller's thread.
 */
package ru.cyvatix.screen.ticket.adapter.v1.places

import cyvatix.common.places.service.entity.Cases
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.shared.contextstring.ContextString
import cyvatix.shared.places.Airport
import cyvatix.shared.places.City
import cyvatix.shared.places.Coordinates
import cyvatix.shared.places.Country
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata
import ru.cyvatix.core.search.`object`.AirportData
import java.util.TimeZone

class AirportMapper(
    private val placesRepository: PlacesRepository
) {

    /**
     * The suppression covers blockingGet in the helpers below: map waits on the calling thread
     * until each repository lookup finishes.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    fun map(code: String, airport: AirportData, cityAirports: List<LocationIata> = emptyList()): Airport {
        // Both lookAt and to use the accusative form. The city timezone is TimeZone.getDefault(),
        // the device's zone, not a value taken from the airport data.
        return Airport(
            name = ContextString(
                default = airport.name,
                from = airport.getAirportNameInSpecificCase(CASE_GENITIVE),
                lookAt = airport.getAirportNameInSpecificCase(CASE_ACCUSATIVE),
                to = airport.getAirportNameInSpecificCase(CASE_ACCUSATIVE),
                where = airport.getAirportNameInSpecificCase(CASE_PREPOSITIONAL)
            ),
            code = LocationIata(code),
            coordinates = getCoordinates(code),

            city = City(
                code = LocationIata(airport.city),
                name = getCityContextStringName(code),

                country = Country(
                    code = CountryCode(airport.countryCode),
                    name = getCountryContextStringName(airport.city)
                ),
                airports = cityAirports,
                timezone = TimeZone.getDefault()
            )
        )
    }

    /**
     * When the stored airport has no coordinates, both axes become 0.0 rather than failing.
     */
    fun getCoordinates(airportIata: String): Coordinates =
        placesRepository.getAirportForIata(airportIata)
            .map { airportEntity ->
                Coordinates(
                    longitude = airportEntity.coordinates?.longitude ?: 0.0,
                    latitude = airportEntity.coordinates?.latitude ?: 0.0
                )
            }.blockingGet()

    /**
     * Receives the airport code (map passes `code`) and asks the repository for that airport's
     * city. A missing city name becomes an empty default, and missing cases leave the case forms
     * null.
     */
    fun getCityContextStringName(airport: String): ContextString =
        placesRepository.getCityForIata(airport)
            .blockingGet().let { placeAutocompleteItem ->
                ContextString(
                    default = placeAutocompleteItem.cityName ?: "",
                    from = placeAutocompleteItem.cases?.getValue(Cases.Case.GENITIVE),
                    lookAt = placeAutocompleteItem.cases?.getValue(Cases.Case.ACCUSATIVE),
                    to = placeAutocompleteItem.cases?.getValue(Cases.Case.ACCUSATIVE),
                    where = placeAutocompleteItem.cases?.getValue(Cases.Case.PREPOSITIONAL)
                )
            }

    /**
     * Receives the city IATA (airport.city) and resolves its country. Case forms are filled the
     * same way as for cities, with an empty default when the country name is null.
     */
    fun getCountryContextStringName(city: String): ContextString =
        placesRepository.getCountryForCityIata(city)
            .blockingGet().let { placeAutocompleteItem ->
                ContextString(
                    default = placeAutocompleteItem.countryName ?: "",
                    from = placeAutocompleteItem.cases?.getValue(Cases.Case.GENITIVE),
                    lookAt = placeAutocompleteItem.cases?.getValue(Cases.Case.ACCUSATIVE),
                    to = placeAutocompleteItem.cases?.getValue(Cases.Case.ACCUSATIVE),
                    where = placeAutocompleteItem.cases?.getValue(Cases.Case.PREPOSITIONAL)
                )
            }

    /**
     * Case keys passed to AirportData.getAirportNameInSpecificCase for the from, lookAt/to and
     * where forms.
     */
    private companion object {
        private const val CASE_GENITIVE = "ro"
        private const val CASE_ACCUSATIVE = "vi"
        private const val CASE_PREPOSITIONAL = "pr"
    }
}
