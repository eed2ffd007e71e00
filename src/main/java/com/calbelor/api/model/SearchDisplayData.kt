package com.calbelor.api.model

/**
 * How the hotels of a search are shown: the badges of each hotel by id, the badges the vibe filter
 * offers, and each hotel's rank (1 is first) by id.
 */
data class SearchDisplayData(
    val badges: Badges,
    val rankByHotel: Map<Int, Int>
) {

    data class Badges(
        val badgesByHotel: Map<Int, List<Badge>>,
        val vibeBadges: List<Badge>
    )
}
