/*
 * Persists the previous search's filter snapshot as one JSON object string in private shared
 * preferences.
 */
package com.calbelor.core.filters.impl

import android.app.Application
import android.content.Context
import org.json.JSONObject

class FiltersPreferencesImpl(application: Application) : FiltersPreferences {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override var previousSearchFilters: Map<String, String>?
        get() = preferences.getString(KEY_PREVIOUS_SEARCH_FILTERS, null)?.let { json ->
            val storedFilters = JSONObject(json)
            // Each stored key maps to its value read as a string. A stored empty object gives an
            // empty map, which hasPreviousSearchFiltersSnapshot treats as no snapshot.
            storedFilters.keys().asSequence().associateWith { storedFilters.getString(it) }
        }
        set(value) {
            preferences.edit().apply {
                // The first apply is Kotlin's scope function on the editor; the trailing apply()
                // writes the change asynchronously.
                if (value == null) remove(KEY_PREVIOUS_SEARCH_FILTERS)
                else putString(KEY_PREVIOUS_SEARCH_FILTERS, JSONObject(value).toString())
            }.apply()
        }

    private companion object {
        const val PREFERENCES_NAME = "calbelor_filters_preferences"
        const val KEY_PREVIOUS_SEARCH_FILTERS = "previous_search_filters"
    }
}
