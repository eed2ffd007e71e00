package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class CategoriesResponse {
    /**
     * Null when the key is missing from the response.
     */
    @ApiField("categories")
    var categories: AmenityGroups? = null
}
