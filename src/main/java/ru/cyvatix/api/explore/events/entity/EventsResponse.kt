/*
 * Events as received; a missing list or field stays null.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("events") val events: List<Event>? = null
) {
    /**
     * One event: its id, title, IATA code, date and link, each kept as the string sent.
     */
    data class Event(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("iata") val iata: String? = null,
        @SerializedName("date") val date: String? = null,
        @SerializedName("url") val url: String? = null
    )
}
