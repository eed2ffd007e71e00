/*
 * Classifies the intent that launched the app into a numeric launch type. The init block evaluates
 * the predicate properties in a fixed priority order and stores the first match in launchType. The
 * predicates are getters that re-read intent and buildInfo on each access, so they work from init
 * even though they are declared below it. Callers can also read the raw extras, action and data,
 * and can clear the type with resetLaunchType.
 */
package ru.cyvatix.launchfeatures

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ru.cyvatix.utils.AppBuildInfo

class LaunchIntentHolder(val intent: Intent, private val buildInfo: AppBuildInfo) {

    var launchType: Int = 0
        private set

    val intentExtras: Bundle?
        get() = intent.extras

    val action: String?
        get() = intent.action

    val data: Uri?
        get() = intent.data

    /**
     * True only when the data URI has the query parameter intent_source=notification.
     */
    val isFromNotification: Boolean
        get() = getQueryParameter("intent_source") == "notification"

    init {
        val b = intent.extras
        // Order matters: a non-blank marketing parameter or a shortcut action overrides an
        // explicit KEY_LAUNCH_TYPE extra, and that extra overrides every URI-based rule below it.
        launchType = when {
            isPromoLaunch -> 22
            isShortcutLaunch -> 11
            b != null && b.containsKey("KEY_LAUNCH_TYPE") -> b.getInt("KEY_LAUNCH_TYPE")
            isShortUrl -> 13
            isHotelsLaunch -> 18
            isFlightsLaunch -> 6
            isSubscriptionsLaunch -> 3
            isExploreLaunch -> 17
            isFaqLaunch -> 19
            isWidgetCitySettings -> 4
            !isSettingsLaunch -> when {
                isDefaultScheme -> 0
                isAppScheme -> 5
                else -> launchType
            }
            else -> 1
        }
    }

    fun resetLaunchType() {
        launchType = 0
    }

    val isAppScheme: Boolean
        get() {
            val scheme = intent.scheme
            return scheme != null && scheme.equals(buildInfo.launchMainScheme, ignoreCase = true)
        }

    val isHttpScheme: Boolean
        get() = data?.scheme == "http" || data?.scheme == "https"

    val isDefaultScheme: Boolean
        get() = if (isAppScheme) {
            val host = data?.host
            // A null host does not count; only a host that is present but empty does.
            host != null && host.isEmpty()
        } else {
            false
        }

    val isWidgetCitySettings: Boolean
        get() = if (!isSettingsLaunch) {
            false
        } else {
            // parseBoolean accepts only "true", ignoring case; a missing or any other value gives
            // false.
            java.lang.Boolean.parseBoolean(getQueryParameter("widget_origin"))
        }

    val isShortUrl: Boolean
        get() = isHttpScheme && "shortener.example" == data?.host

    val isFlightsLaunch: Boolean
        get() = isHttpSchemeWithPath("search") || isAppSchemeWithHost("search") || isLegacySearchUrl

    val isHotelsLaunch: Boolean
        get() = isHttpSchemeWithPath("hotels") || isAppSchemeWithHost("hotels")

    val isSettingsLaunch: Boolean
        get() = isAppSchemeWithHost("settings")

    val isSubscriptionsLaunch: Boolean
        get() = isAppSchemeWithHost("subscriptions")

    val isExploreLaunch: Boolean
        get() = isAppSchemeWithHost("explore")

    val isFaqLaunch: Boolean
        get() = isAppSchemeWithHost("faq")

    val isShortcutLaunch: Boolean
        get() {
            val action = intent.action
            return action != null && (action == "ru.cyvatix.action.LAST_SEARCH" || action == "ru.cyvatix.action.LAUNCH_FAVORITES" || action == "ru.cyvatix.action.LAUNCH_PRICE_MAP")
        }

    val isPromoLaunch: Boolean
        get() {
            val mark = getQueryParameter("marketing")
            // A missing or whitespace-only marketing value is not a promo launch.
            return !(mark == null || mark.isBlank())
        }

    val isLegacySearchUrl: Boolean
        get() = isHttpScheme && data?.host?.startsWith("search.example") == true

    fun isAppSchemeWithHost(host: String): Boolean {
        if (!isAppScheme) {
            return false
        }
        // Host matching ignores case, unlike isHttpSchemeWithPath, which compares the first path
        // segment exactly.
        return data?.host?.equals(host, ignoreCase = true) == true
    }

    fun isHttpSchemeWithPath(firstSegemnt: String): Boolean {
        if (!isHttpScheme) {
            return false
        }
        val list = data?.pathSegments
        return list != null && !list.isEmpty() && list.first() == firstSegemnt
    }

    fun getQueryParameter(name: String): String? =
        try {
            // An opaque URI gives null instead of throwing, and any other parsing error is also
            // turned into null.
            data?.takeIf(Uri::isHierarchical)?.getQueryParameter(name)
        } catch (e: Exception) {
            null
        }

}
