package ru.cyvatix.screen.searchform.simple.interactor

import android.content.SharedPreferences

/**
 * Common part of the simple and multi-city form interactors: remembers when the user last edited
 * the form, so a search started afterwards is known to use edited params.
 */
abstract class BaseSearchFormInteractor(private val sharedPreferences: SharedPreferences) {

    fun saveSearchParamsChanged() {
        sharedPreferences.edit()
            .putBoolean(KEY_SEARCH_PARAMS_CHANGED, true)
            .putLong(KEY_SEARCH_PARAMS_CHANGED_TIME, System.currentTimeMillis())
            .apply()
    }

    companion object {
        const val KEY_SEARCH_PARAMS_CHANGED = "search_form_params_changed"
        const val KEY_SEARCH_PARAMS_CHANGED_TIME = "search_form_params_changed_time"
    }
}
