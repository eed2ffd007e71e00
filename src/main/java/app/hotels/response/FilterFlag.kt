/*
 * Gson model for a filter flag; showOnSearchCard defaults to false when omitted.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class FilterFlag {
    @SerializedName("show_on_search_card")
    var showOnSearchCard = false
    @SerializedName("code")
    lateinit var code: String
}
