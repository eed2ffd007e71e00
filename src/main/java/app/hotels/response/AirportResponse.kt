package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * An airport in the autocomplete answer.
 */
internal class AirportResponse {

    @ApiField("id") var id: Int? = null
        private set

    @ApiField("name") var name: String? = null
        private set

    @ApiField("latin_name") var latinName: String? = null
        private set

    @ApiField("location") var location: LocationRefDto? = null
        private set
}
