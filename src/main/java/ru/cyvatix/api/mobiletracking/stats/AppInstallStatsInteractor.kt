/*
 * Builds one conversion-parameters record from an attribution key/value map plus the caller's
 * first-launch time and version, then passes it to the property tracker as a single update action.
 * Keys missing from the map become null fields, and the companion constants name the keys that are
 * read.
 */
package ru.cyvatix.api.mobiletracking.stats

import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction
import cyvatix.common.statistics.propertytracker.params.ConversionParams
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDateTime

class AppInstallStatsInteractor(
    private val propertyTracker: PropertyTracker,
) {

    fun addAppsFlyerInstalledUserProperties(
        map: Map<String, String>,
        firstLaunchTime: Long,
        firstLaunchVersion: String,
    ) {
        val appsFlyerStats = ConversionParams(
            agency = map[AGENCY],
            campaign = map[CAMPAIGN],
            installDate = map[INSTALL_TIME]?.let {
                // install_time must match this exact pattern with milliseconds; any other format
                // makes the parse throw, so the call fails before anything is tracked.
                LocalDateTime.parse(it, DateUtils.fromPattern("yyyy-MM-dd HH:mm:ss.SSS"))
            },
            hasDeeplink = map.containsKey(DEEPLINK),
            isFirstLaunch = false,
            afStatus = map[AF_STATUS],
            afSub1 = map[AF_SUB_1],
            mediaSource = map[MEDIA_SOURCE],
            firstLaunchTime = DateUtils.fromUtcTime(firstLaunchTime),
            firstLaunchVersion = firstLaunchVersion,
        )
        propertyTracker.track(PropertyUpdateAction.ConversionParamsReceived(appsFlyerStats))
    }

    companion object {
        const val AGENCY = "agency"
        const val CAMPAIGN = "campaign"
        const val INSTALL_TIME = "install_time"
        const val DEEPLINK = "af_dp"
        const val AF_STATUS = "af_status"
        const val AF_SUB_1 = "af_sub1"
        const val MEDIA_SOURCE = "media_source"
        const val UNDEFINED = "undefined"
    }
}
