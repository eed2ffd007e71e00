/*
 * Request body carrying a list of artists as "artists".
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class ArtistsRequest(
    @SerializedName("artists") val artists: List<String>
)
