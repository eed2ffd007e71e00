/*
 * Builds the header rows for the picker's history, nearby and routes sections. Each call creates a
 * new HeaderItem from the application's string resources.
 */
package ru.cyvatix.screen.airportselector.repository

import android.app.Application
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import ru.cyvatix.base.R

/** The picker's section titles. */
class AutocompleteItemsRepository(private val application: Application) {

    fun historyHeader(): AutocompleteItem = AutocompleteItem.HeaderItem(application.getString(R.string.select_airport_history_header))

    fun nearbyHeader(): AutocompleteItem = AutocompleteItem.HeaderItem(application.getString(R.string.select_airport_nearby_header))

    fun routesHeader(): AutocompleteItem = AutocompleteItem.HeaderItem(application.getString(R.string.select_airport_routes_header))
}
