/*
 * Gson wrapper around the badges list; it is lateinit, so reading it when the JSON omitted it
 * throws.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class BadgesResponse {
    @SerializedName("badges")
    lateinit var badges: List<Badge>
}
