package com.welvono.sdk.flights.ui.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import javax.inject.Inject

/**
 * Fires when the search results' time to live is over (SearchResultViewModel sets the alarm) and
 * marks the shown results as outdated, so the results screen offers to search again.
 */
internal class AlarmBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var prefs: FlightsPreferences

    override fun onReceive(context: Context, intent: Intent) {
        FlightsComponent.instance.inject(this)
        prefs.setUpdateSearchResults(true)
    }
}
