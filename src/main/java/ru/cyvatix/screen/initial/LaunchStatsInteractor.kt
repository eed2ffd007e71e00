/*
 * Turns a launch referral URI into a flights deeplink statistics event that carries the classified
 * target screen, the marker and utm_* query parameters, and the full URI string. The URI is read
 * in one of two ways. With the app's own launch scheme (buildInfo.launchMainScheme), the host
 * names the target. With any other scheme, the first path segment names the target.
 */
package ru.cyvatix.screen.initial

import android.net.Uri
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

class LaunchStatsInteractor(
    private val asAppStatistics: AsAppStatistics,
    private val buildInfo: AppBuildInfo
) {
    fun sendReferralLaunchEvent(referralUri: Uri?) {
        // A null URI sends no event at all.
        if (referralUri == null) return
        asAppStatistics.sendEvent(
            AsStatisticsEvent.FlightsDeeplink(
                screen = getTarget(referralUri),
                marker = referralUri.getQueryParameter("marker"),
                source = referralUri.getQueryParameter("utm_source"),
                medium = referralUri.getQueryParameter("utm_medium"),
                campaign = referralUri.getQueryParameter("utm_campaign"),
                content = referralUri.getQueryParameter("utm_content"),
                url = referralUri.toString()
            )
        )
    }

    private fun getTarget(searchUri: Uri) = when {
        searchUri.targetsTo("search")
                && searchUri.hasSearchParam
                && searchUri.hasTicketParam -> "ticket"
        searchUri.targetsTo("search") && searchUri.hasSearchParam -> "results"
        searchUri.targetsTo("search") -> "none"
        searchUri.targetsTo("subscriptions") -> "subscriptions"
        searchUri.targetsTo("explore") && searchUri.hasSearchParam -> "direction"
        searchUri.targetsTo("explore") -> "explore"
        searchUri.targetsTo("vsepoka") -> "vsepoka"
        else -> "unknown"
    }.also(Timber::d)

    private fun Uri.targetsTo(target: String): Boolean {
        return if (isAppScheme) {
            host == target
        } else {
            pathSegments.firstOrNull() == target
        }
    }

    /**
     * App-scheme URIs keep the target in the host, so one path segment is enough. Other URIs use
     * their first segment as the target and need a second one.
     */
    private val Uri.hasSearchParam
        get() = if (isAppScheme) pathSegments.size >= 1 else pathSegments.size >= 2

    private val Uri.hasTicketParam: Boolean
        get() {
            val param = getQueryParameter("t")
            // A missing t parameter and a blank one both count as absent.
            return !param.isNullOrBlank()
        }

    private val Uri.isAppScheme: Boolean
        get() = scheme == buildInfo.launchMainScheme
}
