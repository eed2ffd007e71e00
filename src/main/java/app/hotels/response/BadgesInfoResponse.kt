package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Both lateinit maps must be present in the response; filterVibe is optional.
 */
internal class BadgesInfoResponse {

    @ApiField("badges") lateinit var badgesByName: Map<String, BadgeDto>

    @ApiField("badges_assignment") lateinit var badgesAssignment: Map<Int, HotelBadgesDto>

    @ApiField("filter_vibe") var filterVibe: BadgeFilterResponse? = null
        private set
}
