package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class FilterFlag {
    /**
     * Defaults to false when the key is missing.
     */
    @ApiField("show_on_search_card")
    var showOnSearchCard = false
    @ApiField("code")
    lateinit var code: String
}
