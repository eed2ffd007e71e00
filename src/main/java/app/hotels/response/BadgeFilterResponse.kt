/*
 * Gson model for the vibe filter object, holding its badge strings.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

internal class BadgeFilterResponse {

    // объект "filter_vibe": { "badge": [...] }
    @SerializedName("badge") var badges: List<String>? = null
        private set
}
