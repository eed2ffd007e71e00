package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to search/create: the id under which the results are then polled.
 */
class SearchCreateResult {

    @SerializedName("search_id")
    lateinit var searchId: String
}
