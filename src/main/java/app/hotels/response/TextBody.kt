/*
 * Gson model wrapping a single lateinit text string.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class TextBody {
    @SerializedName("text")
    lateinit var text: String
}
