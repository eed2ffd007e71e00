/*
 * Stores the flag that a first search has been done in shared preferences; the code here only ever
 * sets it to true.
 */
package ru.cyvatix.repositories.searching

import android.content.SharedPreferences

/** Settings of the searching screen kept between launches. */
class SearchingSettingsRepository(private val preferences: SharedPreferences) {

    fun setFirstSearchDone() {
        preferences.edit().putBoolean(KEY_FIRST_SEARCH_DONE, true).apply()
    }

    private companion object {
        const val KEY_FIRST_SEARCH_DONE = "searching_first_search_done"
    }
}
