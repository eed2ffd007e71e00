package cyvatix.common.statistics.propertytracker.params

import org.threeten.bp.ZoneOffset

/**
 * The app's own properties, sent when the app starts.
 */
data class ApplicationParams(
    val flightsToken: String,
    val version: String,
    val versionCode: Int,
    val timeZone: ZoneOffset,
    val isTablet: Boolean
)
