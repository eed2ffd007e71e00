/*
 * Gson wrapper whose categories stay null when the JSON omits them.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class CategoriesResponse {
    @SerializedName("categories")
    var categories: AmenityGroups? = null
}
