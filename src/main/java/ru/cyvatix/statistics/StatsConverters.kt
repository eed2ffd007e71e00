/*
 * Maps app values to the fixed names that statistics events carry. Callers drop the null result
 * for server badges.
 */
package ru.cyvatix.statistics

import cyvatix.flights.search.engine.model.Badge

/** Names that statistics events give to app values. */
object StatsConverters {

    object BadgeConverter {

        /** The statistics name of a client badge; null for badges that have none (server badges). */
        fun convert(badge: Badge): String? = when (badge) {
            // The when has no else branch, so a new Badge subtype will not compile until it is
            // named here. Singleton badges are matched by equality and data-carrying ones by type.
            // Direct gives one of two names from isSingle: "single_direct" when true, otherwise
            // "direct".
            Badge.Client.Advert -> "advert"
            Badge.Client.Cheapest -> "cheapest"
            Badge.Client.CheapestWithBaggage -> "cheapest_with_baggage"
            Badge.Client.ComfortableStop -> "comfortable_stop"
            Badge.Client.ComfortableStopBags -> "comfortable_stop_bags"
            Badge.Client.Convenient -> "convenient"
            Badge.Client.DirectWithBags -> "direct_with_bags"
            Badge.Client.Favorite -> "favorite"
            Badge.Client.Fastest -> "fastest"
            Badge.Client.MorningEveningWay -> "morning_evening_way"
            Badge.Client.Popular -> "popular"
            Badge.Client.PopularDirect -> "popular_direct"
            Badge.Client.Selected -> "selected"
            is Badge.Client.Direct -> if (badge.isSingle) "single_direct" else "direct"
            is Badge.Client.Custom -> "custom"
            is Badge.Client.SightseeingLayover -> "sightseeing_layover"
            is Badge.Server -> null
        }
    }
}
