package cyvatix.common.statistics.propertytracker.params

import org.threeten.bp.LocalDateTime

/**
 * What the attribution service (AppsFlyer) tells about how the app was installed, with the
 * first launch of the app.
 *
 * @param afStatus "Organic" or "Non-organic"
 * @param afSub1 the affiliate marker the install came with
 */
class ConversionParams(
    val agency: String?,
    val campaign: String?,
    val installDate: LocalDateTime?,
    hasDeeplink: Boolean,
    val isFirstLaunch: Boolean,
    afStatus: String?,
    afSub1: String?,
    val mediaSource: String?,
    firstLaunchTime: LocalDateTime,
    firstLaunchVersion: String,
    val isInstant: Boolean = false,
) {
    val startVersion = firstLaunchVersion
    val startDate = firstLaunchTime
    val installType = afStatus
    val marker = afSub1
    val deeplink = hasDeeplink
}
