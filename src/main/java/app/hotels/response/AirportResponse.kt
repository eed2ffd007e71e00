/*
 * Gson sets these fields from the annotated JSON keys; an absent key leaves its field null, and
 * outside code cannot reassign them.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * An airport in the autocomplete answer.
 */
internal class AirportResponse {

    @SerializedName("id") var id: Int? = null
        private set

    @SerializedName("name") var name: String? = null
        private set

    @SerializedName("latin_name") var latinName: String? = null
        private set

    @SerializedName("location") var location: LocationRefDto? = null
        private set
}
