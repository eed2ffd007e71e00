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
    val hasDeeplink: Boolean,
    val isFirstLaunch: Boolean,
    val afStatus: String?,
    val afSub1: String?,
    val mediaSource: String?,
    val firstLaunchTime: LocalDateTime,
    val firstLaunchVersion: String,
    val isInstant: Boolean = false,
) {
    val startVersion: String
        get() = firstLaunchVersion

    val startDate: LocalDateTime
        get() = firstLaunchTime

    val installType: String?
        get() = afStatus

    val marker: String?
        get() = afSub1

    val deeplink: Boolean
        get() = hasDeeplink
}
