package app.hotel.search

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

/**
 * The answer of /search/display_data: the badges of the search and the recommendation rank of each
 * hotel id.
 */
class SearchDisplayData(
    val searchDisplayData: BadgesDTO,
    val mappedIds: Map<Int, Int>,
)

/**
 * Badges of a search: each badge by code, the badges assigned to each hotel id and the codes
 * offered as "vibe" filters.
 */
class BadgesDTO(
    badgesDict: Map<String, HotelBadgeDTO>,
    badgesAssignment: Map<Int, List<FilterFlagResult>>,
    val vibeFilters: List<String>,
) {
    val badges = badgesDict
    val itemsByKey = badgesAssignment

    /** Badge codes, lowest order first. */
    val badgeOrder: List<String> get() = badges.values.sortedBy { it.order }.map { it.code }
}
