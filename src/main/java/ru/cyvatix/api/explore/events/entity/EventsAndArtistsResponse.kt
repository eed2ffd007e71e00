/*
 * One reply holding both events and artists, reusing the item types of the separate replies.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class EventsAndArtistsResponse(
    @SerializedName("events") val events: List<EventsResponse.Event>? = null,
    @SerializedName("artists") val artists: List<ArtistsResponse.Artist>? = null
)
