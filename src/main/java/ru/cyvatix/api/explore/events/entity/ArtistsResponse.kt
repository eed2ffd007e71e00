/*
 * Artists as received; a missing list or field stays null.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class ArtistsResponse(
    @SerializedName("artists") val artists: List<Artist>? = null
) {
    /**
     * One artist: its id and name.
     */
    data class Artist(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null
    )
}
