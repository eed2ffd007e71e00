package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class SlugNameBody {
    /**
     * Both fields are lateinit and throw if read when absent from the JSON.
     */
    @ApiField("slug")
    lateinit var slug: String
    @ApiField("name")
    lateinit var name: String
}
