/*
 * Single text field wire model, converted to a Highlight by mapText.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class TextDto(
    @SerializedName("text") val text: String
)
