package ru.cyvatix.statistics

import android.app.Application
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.core.identification.UserIdentificationPrefs

/**
 * The legacy statistics entry point: at start it tells the trackers who this install is.
 */
class CyvatixStatistics(
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val statisticsTracker: StatisticsTracker
) : LegacyStatistics {

    override fun init(application: Application) {
        statisticsTracker.setProperty(StatisticsProperty.FlightsToken, userIdentificationPrefs.token)
    }
}
