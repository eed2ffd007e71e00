/*
 * Persists the search form in shared preferences and converts between it and SearchParams. The
 * simple form and the multi-city segments are stored as Gson JSON under their own keys. Passengers
 * and trip class are kept under separate keys shared by both forms, so saving params for either
 * form changes them for the other too. Loading rebuilds form snapshots with defaults for anything
 * missing, and building params adds the currency from app preferences and the caller's source.
 * Saving params from outside the form can emit on a relay so that an open form reloads.
 */
package ru.cyvatix.repositories.searching.params

import android.content.SharedPreferences
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import javax.inject.Inject

/**
 * Keeps what the search form shows: the simple form (places, dates, return flag), the multi-city
 * segments, passengers and trip class, in shared preferences. Search params for a start are built
 * from it; params started elsewhere (history, links, other screens) are written back into it.
 */
class SearchParamsStorage @Inject constructor(
    private val preferences: SharedPreferences,
    private val appPreferences: AppPreferences,
    private val blockingPlacesRepository: BlockingPlacesRepository
) {

    /**
     * Gson maps the private Stored classes below by field name, so renaming a field changes its
     * JSON key, and values saved under the old name then load as null.
     */
    private val gson = Gson()
    /**
     * A PublishRelay emits only to current subscribers and replays nothing to a form that
     * subscribes later; the value is true for multi-city.
     */
    private val changes = PublishRelay.create<Boolean>()

    /** Emits whether the saved form is multi-city each time params from outside the form are saved. */
    fun observeSearchParamsChanges(): Observable<Boolean> = changes.hide()

    // ---- simple form ----

    fun getSimpleSearchViewModelBuilder(): Single<SimpleSearchFormViewModel.Builder> =
        Single.fromCallable { loadSimpleViewModel().newBuilder() }

    /**
     * Passengers and trip class go to their shared keys rather than into the JSON, and
     * loadSimpleViewModel reads them back from there.
     */
    fun saveSimpleSearchViewModel(viewModel: SimpleSearchFormViewModel) {
        preferences.edit()
            .putString(KEY_SIMPLE, gson.toJson(StoredSimple.from(viewModel)))
            .apply()
        savePassengers(viewModel.passengers)
        saveTripClass(viewModel.tripClass)
    }

    /** Params of the simple form; [source] is the search source suffix of the marker. */
    fun getSimpleSearchParams(source: String): SearchParams {
        val viewModel = loadSimpleViewModel()
        // Segment types follow each place's type: an airport place gives an airport segment, and
        // anything else, the empty place included, gives a city segment.
        val builder = newParamsBuilder(source)
            .addSegment(
                viewModel.departurePlace.code, viewModel.departurePlace.segmentType(),
                viewModel.arrivalPlace.code, viewModel.arrivalPlace.segmentType(),
                viewModel.departDate
            )
        // The return leg swaps origin and destination. It is skipped when the return switch is off
        // or no return date is set, e.g. return enabled with a null returnDate gives a one-way
        // search.
        if (viewModel.returnEnabled && viewModel.returnDate != null) {
            builder.addSegment(
                viewModel.arrivalPlace.code, viewModel.arrivalPlace.segmentType(),
                viewModel.departurePlace.code, viewModel.departurePlace.segmentType(),
                viewModel.returnDate
            )
        }
        return builder.build()
    }

    /**
     * Puts started params into the simple form: the first segment gives places and departure, a
     * second one the return date. [notify] tells the open form to reload.
     */
    fun saveSimpleSearchParams(searchParams: SearchParams, notify: Boolean) {
        // first() throws on params without segments; only the first two segments are read, so any
        // third segment is dropped.
        val first = searchParams.segments.first()
        val second = searchParams.segments.getOrNull(1)
        // placeFor resolves each code through the places repository, and a null or empty code
        // gives the empty place.
        val viewModel = SimpleSearchFormViewModel.Builder()
            .departurePlace(placeFor(first.origin))
            .arrivalPlace(placeFor(first.destination))
            .departDate(first.date)
            .returnDate(second?.date)
            .returnEnabled(second != null)
            .passengers(searchParams.passengers)
            .tripClass(searchParams.tripClass)
            .build()
        saveSimpleSearchViewModel(viewModel)
        // false marks the saved form as the simple one.
        if (notify) changes.accept(false)
    }

    // ---- multi-city form ----

    val openJawViewModelBuilder: Single<OpenJawSearchFormViewModel.Builder>
        get() = Single.fromCallable { loadOpenJawViewModel().newBuilder() }

    fun saveOpenJawViewModel(viewModel: OpenJawSearchFormViewModel) {
        // toStored turns empty places into null, so they are written as JSON nulls and read back
        // as empty places.
        val stored = viewModel.segments.map { StoredSegment(it.departurePlace.toStored(), it.arrivalPlace.toStored(), it.date) }
        // Saved as a JSON array, which keeps the segment order and replaces the whole stored list.
        preferences.edit().putString(KEY_OPEN_JAW, gson.toJson(stored.toTypedArray())).apply()
    }

    fun getOpenJawSegmentsCount(): Int = loadOpenJawViewModel().segments.size

    fun getOpenJawSearchParams(source: String): SearchParams {
        val builder = newParamsBuilder(source)
        // Segments are added in stored order, padded empty ones included, e.g. a fresh form gives
        // two segments with the empty place's code and null dates.
        loadOpenJawViewModel().segments.forEach {
            builder.addSegment(
                it.departurePlace.code, it.departurePlace.segmentType(),
                it.arrivalPlace.code, it.arrivalPlace.segmentType(),
                it.date
            )
        }
        return builder.build()
    }

    fun saveOpenJawSearchParams(searchParams: SearchParams, notify: Boolean) {
        val builder = OpenJawSearchFormViewModel.Builder()
        searchParams.segments.forEach {
            builder.segments.add(
                OpenJawViewSegment.Builder()
                    .departurePlace(placeFor(it.origin))
                    .arrivalPlace(placeFor(it.destination))
                    .date(it.date)
            )
        }
        saveOpenJawViewModel(builder.build())
        // Passengers and trip class are saved here explicitly because saveOpenJawViewModel does
        // not store them.
        savePassengers(searchParams.passengers)
        saveTripClass(searchParams.tripClass)
        if (notify) changes.accept(true)
    }

    // ---- both ----

    /** Saves started params into the form they fit: a multi-city search or a simple one. */
    fun saveSearchParams(searchParams: SearchParams) {
        // Every other type, one-way or round trip, goes to the simple form, which keeps at most
        // two segments.
        if (searchParams.type == SearchParams.TYPE_OPEN_JAW_SEARCH) {
            saveOpenJawSearchParams(searchParams, true)
        } else {
            saveSimpleSearchParams(searchParams, true)
        }
    }

    fun getSearchParams(source: String, isOpenJaw: Boolean): SearchParams =
        if (isOpenJaw) getOpenJawSearchParams(source) else getSimpleSearchParams(source)

    fun loadPassengers(): Passengers = Passengers(
        preferences.getInt(KEY_ADULTS, 1),
        preferences.getInt(KEY_CHILDREN, 0),
        preferences.getInt(KEY_INFANTS, 0)
    )

    fun savePassengers(passengers: Passengers) {
        preferences.edit()
            .putInt(KEY_ADULTS, passengers.adults)
            .putInt(KEY_CHILDREN, passengers.children)
            .putInt(KEY_INFANTS, passengers.infants)
            .apply()
    }

    /**
     * Falls back to economy when no class was saved.
     */
    fun loadTripClass(): String = preferences.getString(KEY_TRIP_CLASS, null) ?: SearchParams.TRIP_CLASS_ECONOMY

    fun saveTripClass(tripClass: String) {
        preferences.edit().putString(KEY_TRIP_CLASS, tripClass).apply()
    }

    // ---- internals ----

    private fun newParamsBuilder(source: String): SearchParams.Builder = SearchParams.Builder()
        .currency(appPreferences.currency.get())
        .passengers(loadPassengers())
        .tripClass(loadTripClass())
        .source(source)

    private fun loadSimpleViewModel(): SimpleSearchFormViewModel {
        // With no saved JSON, stored is null and every field falls back to the builder's defaults:
        // empty places, no dates, return off.
        val stored = preferences.getString(KEY_SIMPLE, null)?.let { gson.fromJson(it, StoredSimple::class.java) }
        return SimpleSearchFormViewModel.Builder()
            .departurePlace(stored?.departure?.toPlace())
            .arrivalPlace(stored?.arrival?.toPlace())
            .departDate(stored?.departDate)
            .returnDate(stored?.returnDate)
            .returnEnabled(stored?.returnEnabled ?: false)
            .passengers(loadPassengers())
            .tripClass(loadTripClass())
            .build()
    }

    /** Two empty segments until something was saved. */
    private fun loadOpenJawViewModel(): OpenJawSearchFormViewModel {
        // A missing key, or JSON that parses to null, gives an empty array; null places within a
        // segment become empty places through the builder.
        val stored = preferences.getString(KEY_OPEN_JAW, null)
            ?.let { gson.fromJson(it, Array<StoredSegment>::class.java) }
            .orEmpty()
        val builder = OpenJawSearchFormViewModel.Builder()
        stored.forEach {
            builder.segments.add(
                OpenJawViewSegment.Builder()
                    .departurePlace(it.departure?.toPlace())
                    .arrivalPlace(it.arrival?.toPlace())
                    .date(it.date)
            )
        }
        // Pads the list to two segments: nothing saved gives two empty ones, one saved segment
        // gets an empty second one, and more than two are kept as stored.
        while (builder.segments.size < 2) builder.segments.add(OpenJawViewSegment.Builder())
        return builder.build()
    }

    /**
     * A null or empty IATA gives the empty place without calling the places repository.
     */
    private fun placeFor(iata: String?): PlaceAutocompleteItem =
        if (iata.isNullOrEmpty()) PlaceAutocompleteItem.emptyData() else blockingPlacesRepository.getPlaceForIataSync(iata)

    private fun PlaceAutocompleteItem.segmentType(): Int =
        if (type == PlaceAutocompleteItem.TYPE_AIRPORT) Segment.TYPE_AIRPORT else Segment.TYPE_CITY

    /**
     * A flat copy of a place for JSON, with the coordinates split into lat and lon; a place
     * without coordinates is saved with 0.0 for both and loads back with coordinates 0, 0.
     */
    internal class StoredPlace(
        val code: String?, val name: String?, val type: String?, val cityCode: String?, val cityName: String?,
        val countryCode: String?, val countryName: String?, val lat: Double, val lon: Double
    ) {
        fun toPlace() = PlaceAutocompleteItem(
            code, name, type, cityCode, cityName, countryCode, countryName,
            cyvatix.shared.places.Coordinates(lat, lon)
        )
    }

    private class StoredSegment(val departure: StoredPlace?, val arrival: StoredPlace?, val date: String?)

    private class StoredSimple(
        val departure: StoredPlace?, val arrival: StoredPlace?,
        val departDate: String?, val returnDate: String?, val returnEnabled: Boolean
    ) {
        companion object {
            fun from(viewModel: SimpleSearchFormViewModel): StoredSimple = with(viewModel) {
                StoredSimple(departurePlace.toStored(), arrivalPlace.toStored(), departDate, returnDate, returnEnabled)
            }
        }
    }

    /**
     * These key names are what is on disk, so changing one loses the value saved under it.
     */
    private companion object {
        const val KEY_SIMPLE = "search_form_simple"
        const val KEY_OPEN_JAW = "search_form_open_jaw"
        const val KEY_ADULTS = "search_form_adults"
        const val KEY_CHILDREN = "search_form_children"
        const val KEY_INFANTS = "search_form_infants"
        const val KEY_TRIP_CLASS = "search_form_trip_class"
    }
}

/**
 * The empty place is stored as null rather than as an object, so loading turns it back into the
 * empty place through the builders' null handling.
 */
private fun PlaceAutocompleteItem.toStored(): SearchParamsStorage.StoredPlace? = if (isEmpty) null else
    SearchParamsStorage.StoredPlace(code, name, type, cityCode, cityName, countryCode, countryName, coordinates?.latitude ?: 0.0, coordinates?.longitude ?: 0.0)
