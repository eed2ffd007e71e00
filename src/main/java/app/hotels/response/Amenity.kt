package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class Amenity {
    /**
     * Nullable slug makes toAmenity return null for this entry.
     */
    @ApiField("slug")
    var slug: String? = null
    @ApiField("name")
    lateinit var name: String
    @ApiField("category")
    lateinit var category: String
}
