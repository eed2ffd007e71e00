/*
 * Gson model for the badge section: badge definitions keyed by name, badge assignments keyed by
 * Int, and an optional vibe filter.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

internal class BadgesInfoResponse {

    /**
     * Reading a lateinit field that the JSON left unset throws.
     */
    @SerializedName("badges") lateinit var badgesByName: Map<String, BadgeDto>

    @SerializedName("badges_assignment") lateinit var badgesAssignment: Map<Int, HotelBadgesDto>

    @SerializedName("filter_vibe") var filterVibe: BadgeFilterResponse? = null
        private set
}
