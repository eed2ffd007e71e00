/*
 * Resolves IATA codes and text queries into PlaceAutocompleteItem values. Code lookups go through
 * getPlace, which starts from the in-memory cachedAirports map and hands the work to PlaceLookup.
 * Query methods call the current default database model and convert its DatabasePlaceData rows.
 * Most single-place methods chain Maybe lookups with switchIfEmpty fallbacks and turn an empty
 * result into PlaceAutocompleteItem.emptyData(). release clears the cache and then releases the
 * models repository.
 */
package cyvatix.common.places.service.repository

import android.content.Context
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.db.DatabasePlaceData
import cyvatix.common.places.service.db.PlacesDatabaseModel
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.library.collections.MaxSizeLinkedHashMap
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PlacesRepository(val placesModelsRepository: PlacesModelsRepository) {
    /**
     * Cache created with a size argument of 400, keyed by PlaceParams and shared with PlaceLookup
     * through getPlace.
     */
    val cachedAirports = MaxSizeLinkedHashMap<PlaceParams, PlaceAutocompleteItem>(400)

    /**
     * A getter, so each access asks placesModelsRepository for the default database again.
     */
    val defaultAirportsModel: PlacesDatabaseModel get() = placesModelsRepository.getDefaultDb()

    fun initSync(context: Context) = placesModelsRepository.initSync(context)

    fun startPlacesUpdatingProcess(): Completable = placesModelsRepository.startPlacesUpdatingProcess()

    fun release() {
        cachedAirports.clear()
        placesModelsRepository.release()
    }

    fun getAirportForIata(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(PlaceParams(iata, arrayOf("airport"))).toSingle(PlaceAutocompleteItem.emptyData())

    fun getAirportOrStationForIata(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(
            PlaceParams(
                iata,
                arrayOf("airport", "railway_station", "bus_station")
            )
        ).toSingle(PlaceAutocompleteItem.emptyData())

    /**
     * Tries, in order: the airport's cityCode looked up as a city, then the code itself as a city,
     * then the code as an airport. Each getPlace only builds a deferred Maybe, so the fallbacks
     * run only if subscribed. For example, an airport code with no city row for its cityCode falls
     * through to the second step.
     */
    fun getCityForIata(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(PlaceParams(iata, arrayOf("airport")))
            .flatMap { getPlace(PlaceParams(it.cityCode, arrayOf("city"))) }
            .switchIfEmpty(getPlace(PlaceParams(iata, arrayOf("city"))))
            .switchIfEmpty(getPlace(PlaceParams(iata, arrayOf("airport"))))
            .toSingle(PlaceAutocompleteItem.emptyData())
            .subscribeOn(Schedulers.io())

    /**
     * Like getCityForIata but restricted to searchable places and city-first; an airport with a
     * null cityCode gives empty, so the last step returns the airport itself.
     */
    fun getCityForIataInSearchable(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(PlaceParams(iata, true, arrayOf("city")))
            .switchIfEmpty(
                getPlace(PlaceParams(iata, true, arrayOf("airport")))
                    .flatMap { item ->
                        item.cityCode?.let { code -> getPlace(PlaceParams(code, true, arrayOf("city"))) }
                            ?: Maybe.empty<PlaceAutocompleteItem>()
                    }
            )
            .switchIfEmpty(getPlace(PlaceParams(iata, true, arrayOf("airport"))))
            .toSingle(PlaceAutocompleteItem.emptyData())

    /**
     * An empty string, not an error, signals that no city was found.
     */
    fun getCityCodeForIata(iata: String): Single<String> =
        getCityForIata(iata).map { place -> if (!place.isEmpty) place.code else "" }

    fun getCityNameForIata(iata: String): Single<String> =
        getCityForIata(iata).map { place -> place.cityName.orEmpty() }

    /**
     * fromCallable defers the database query to subscription; no scheduler is set here, so it runs
     * on the subscribing thread.
     */
    fun getTopCitiesForCountry(countryCode: String): Single<List<PlaceAutocompleteItem>> =
        Single.fromCallable { defaultAirportsModel.findTopCitiesForCountry(countryCode) }
            .flatMap { toAutocompletePlacesData(it) }

    /**
     * Chains city to country through the city's countryCode; a missing city or country gives the
     * empty item.
     */
    fun getCountryForCityIata(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(PlaceParams(iata, arrayOf("city")))
            .flatMap { getPlace(PlaceParams(it.countryCode, arrayOf("country"))) }
            .toSingle(PlaceAutocompleteItem.emptyData())

    fun getPlaceForIata(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(PlaceParams(iata, arrayOf("airport", "city")))
            .toSingle(PlaceAutocompleteItem.emptyData())
            .subscribeOn(Schedulers.io())

    /**
     * The last fallback asks the database for an airport belonging to the city code.
     */
    fun getPlaceByCityIataInSearchable(iata: String): Single<PlaceAutocompleteItem> =
        getPlace(PlaceParams(iata, true, arrayOf("city")))
            .switchIfEmpty(getPlace(PlaceParams(iata, true, arrayOf("airport"))))
            .switchIfEmpty(getAirportForCityIata(iata))
            .toSingle(PlaceAutocompleteItem.emptyData())

    /**
     * Looks up a place, starting from the in-memory cache
     */
    fun getPlace(placeParams: PlaceParams): Maybe<PlaceAutocompleteItem> =
        Maybe.just(cachedAirports).flatMap(PlaceLookup(this, placeParams))

    fun getAutocompletePlaces(types: Array<String>, query: String, inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> =
        Single.fromCallable { defaultAirportsModel.findPlaces(types, query, inSearchableOnly) }
            .flatMap { toAutocompletePlacesData(it) }

    fun findPlacesFuzzy(types: Array<String>, query: String, inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> =
        Single.fromCallable { defaultAirportsModel.findAirportsByFuzzySearching(types, query, inSearchableOnly) }
            .flatMap { toAutocompletePlacesData(it) }

    /**
     * RxJava's Maybe.fromCallable completes empty if the database returns null, so switchIfEmpty
     * in getPlaceByCityIataInSearchable can move on.
     */
    private fun getAirportForCityIata(iata: String): Maybe<PlaceAutocompleteItem> =
        Maybe.fromCallable { defaultAirportsModel.findAirportByCityIata(iata) }
            .map { it.toAutocompleteItem() }

    /**
     * Converts rows one by one, keeping their order; an empty list yields an empty list.
     */
    private fun toAutocompletePlacesData(databasePlaceDatas: List<DatabasePlaceData>): Single<List<PlaceAutocompleteItem>> =
        Observable.just(databasePlaceDatas)
            .flatMapIterable { it }
            .map { it.toAutocompleteItem() }
            .toList()
}
