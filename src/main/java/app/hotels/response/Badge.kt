/*
 * Gson model for one badge, carrying only its lateinit code.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class Badge {
    @SerializedName("code")
    lateinit var code: String
}
