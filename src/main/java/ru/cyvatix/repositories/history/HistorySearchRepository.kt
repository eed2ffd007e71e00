/*
 * Keeps recently picked places as one comma-joined preferences string of type:code keys. savePlace
 * moves the key to the front, drops its older copy and keeps at most ten. getHistory parses the
 * keys back, keeps those of the requested types and looks each one up, in order, through the
 * places repository.
 */
package ru.cyvatix.repositories.history

import android.content.SharedPreferences
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The places last picked in the airport picker, newest first, kept as "type:code" in preferences. */
class HistorySearchRepository(
    private val placesRepository: PlacesRepository,
    private val sharedPreferences: SharedPreferences
) {

    fun savePlace(place: PlaceAutocompleteItem): Completable = Completable.fromAction {
        if (place.isEmpty) return@fromAction
        val key = "${place.type}:${place.code}"
        // Example: with b, a, c stored, picking a gives a, b, c.
        val history = listOf(key) + load().filter { it != key }
        sharedPreferences.edit().putString(KEY_HISTORY, history.take(MAX_SIZE).joinToString(SEPARATOR)).apply()
    }

    /** Picked places of [types] that are still in the places database. */
    fun getHistory(types: Array<String>, inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> =
        Observable.fromIterable(load())
            .map { it.split(":", limit = 2) }
            .filter { it.size == 2 && it[0] in types }
            .concatMapMaybe { placesRepository.getPlace(PlaceParams(it[1], inSearchableOnly, arrayOf(it[0]))) }
            .toList()

    /**
     * A missing preference gives an empty list; empty pieces from the split are dropped.
     */
    private fun load(): List<String> =
        sharedPreferences.getString(KEY_HISTORY, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    private companion object {
        const val KEY_HISTORY = "select_airport_history"
        const val SEPARATOR = ","
        // Entries past the tenth are cut when saving, not when loading.
        const val MAX_SIZE = 10
    }
}
