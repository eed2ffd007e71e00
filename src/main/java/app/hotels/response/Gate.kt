package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * One agency of a search result, keyed by its id in SearchResultResponseBody.gates.
 */
class Gate {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("name")
    lateinit var name: String
}
