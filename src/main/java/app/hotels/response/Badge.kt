package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class Badge {
    /**
     * lateinit: a badge without "code" throws when read.
     */
    @ApiField("code")
    lateinit var code: String
}
