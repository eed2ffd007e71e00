package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Answer to search/create: the id under which the results are then polled.
 */
class SearchCreateResult {

    @ApiField("search_id")
    lateinit var searchId: String
}
