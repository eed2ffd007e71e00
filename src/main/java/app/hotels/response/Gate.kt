package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * One agency of a search result, keyed by its id in SearchResultResponseBody.gates.
 */
class Gate {
    @ApiField("id")
    var id: Int = 0
    @ApiField("name")
    lateinit var name: String
}
