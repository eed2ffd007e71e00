package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class TextBody {
    /**
     * lateinit: throws if read when "text" was absent.
     */
    @ApiField("text")
    lateinit var text: String
}
