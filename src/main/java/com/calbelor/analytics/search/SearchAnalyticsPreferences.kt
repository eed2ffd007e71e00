package com.calbelor.analytics.search

import android.app.Application
import android.content.Context
import com.calbelor.analytics.prefererences.values.LocalDateTimeValue
import com.calbelor.analytics.prefererences.values.ObjectTypedValue
import com.calbelor.sdk.model.Search
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject

/**
 * What is kept of the previous search for the next one's analytics: how far it got and when it
 * started and finished.
 */
class SearchAnalyticsPreferences @Inject constructor(application: Application) {

    private val delegate =
        PreferenceDelegate(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /**
     * "waiting" while no results came, "results" once some came, "finished", "error" or
     * "canceled" at the end.
     */
    val previousSearchStage = object : ObjectTypedValue<Search>(delegate, "previous_search_stage") {
        override fun serialize(value: Search): String = when (value) {
            is Search.Initial, is Search.Progress -> "waiting"
            is Search.Results -> if (value.isFinal) "finished" else "results"
            is Search.Error -> "error"
            is Search.Canceled -> "canceled"
        }
    }

    val previousSearchDate = LocalDateTimeValue(delegate, "previous_search_date")

    val previousSearchFinishDate = LocalDateTimeValue(delegate, "previous_search_finish_date")

    private companion object {
        const val PREFERENCES_NAME = "calbelor_search_analytics_preferences"
    }
}
