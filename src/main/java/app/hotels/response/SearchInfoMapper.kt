/*
 * Builds SearchDisplayData from the search-info response. Each badge definition is converted with
 * its map key as its code, each hotel's assigned badges become filter results, and the hotel rank
 * map is passed through unchanged.
 */
package app.hotels.response

import app.hotel.search.BadgesDTO
import app.hotel.search.SearchDisplayData
import app.hotel.search.FilterFlagResult
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

internal fun BadgesInfoResponse.toBadgesDTO(): BadgesDTO {
    // секция "badges"
    val badgesDict: Map<String, HotelBadgeDTO> = badgesByName.mapValues { (id, b) ->
        b.toHotelBadgeDto(code = id)
    }

    // секция "badges_assignment"
    val assignment: Map<Int, List<FilterFlagResult>> = badgesAssignment.mapValues { (_, hb) ->
        hb.badges.map { it.toDomainFilter() }
    }

    // A missing filter_vibe object and a missing badge list both give an empty list.
    val vibeFilters = filterVibe?.badges ?: emptyList()

    return BadgesDTO(
        badgesDict = badgesDict,
        badgesAssignment = assignment,
        vibeFilters = vibeFilters
    )
}

internal fun SearchInfoResponse.toSearchInfoDTO() : SearchDisplayData {
    return SearchDisplayData(badgesInfo.toBadgesDTO(), hotelsRank)
}
