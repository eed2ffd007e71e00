package app.hotels.response

import json.ApiField

class TextBody {
    /**
     * lateinit: throws if read when "text" was absent.
     */
    @ApiField("text")
    lateinit var text: String
}
