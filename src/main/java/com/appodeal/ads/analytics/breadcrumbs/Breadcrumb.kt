/*
 * Models crash-report breadcrumbs as a closed set of variants, each giving a key and a
 * string-to-string data map; being sealed, a when over Breadcrumb can be exhaustive.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.AdObject
import com.appodeal.ads.modules.common.internal.adtype.AdType

sealed interface Breadcrumb {
    val key: String

    fun getData(): Map<String, String>

    class NavigationBreadcrumb(
        private val state: String,
        private val screen: String,
    ) : Breadcrumb {

        // The first three variants return a fixed category as their key, while LogBreadcrumb takes
        // its key from the caller.
        val category = "Navigation"

        override val key: String
            get() = category

        override fun getData(): Map<String, String> {
            return mapOf("State" to state, "Screen" to screen)
        }
    }

    class NetworkBreadcrumb(
        private val adType: AdType?,
        private val request: String,
    ) : Breadcrumb {

        val category = "Network API"

        override val key: String
            get() = category

        override fun getData(): Map<String, String> {
            return buildMap {
                put("Request", request)
                // The Ad type entry is left out when adType is null, so the map can hold only
                // Request.
                adType?.let { put("Ad type", it.displayName) }
            }
        }
    }

    class MediationBreadcrumb(
        private val event: String,
        private val adType: AdType,
        private val ad: AdObject<*, *, *, *>?,
    ) : Breadcrumb {

        /**
         * Shorthand for events not tied to an ad; with ad null, the Ad network entry is never
         * added.
         */
        constructor(event: String, adType: AdType) : this(event, adType, null)

        val category = "Mediation Core"

        override val key: String
            get() = category

        override fun getData(): Map<String, String> {
            return buildMap {
                put("Event", event)
                put("Ad type", adType.displayName)
                // Ad network is added only when the ad, its adapter and the adapter name are all
                // non-null.
                ad?.adNetworkAdapter?.name?.let { put("Ad network", it) }
            }
        }
    }

    class LogBreadcrumb(
        override val key: String,
        private val event: String,
        private val message: String?,
    ) : Breadcrumb {

        override fun getData(): Map<String, String> {
            return buildMap {
                put("Event", event)
                // With a null message the map holds only Event.
                message?.let { put("Message", it) }
            }
        }
    }
}
