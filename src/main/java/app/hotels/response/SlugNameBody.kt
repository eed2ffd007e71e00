/*
 * Gson model with a required slug and name, both lateinit strings.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class SlugNameBody {
    @SerializedName("slug")
    lateinit var slug: String
    @SerializedName("name")
    lateinit var name: String
}
