/*
 * Gson model of one amenity: slug may be null, while name and category are lateinit.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class Amenity {
    @SerializedName("slug")
    var slug: String? = null
    @SerializedName("name")
    lateinit var name: String
    @SerializedName("category")
    lateinit var category: String
}
