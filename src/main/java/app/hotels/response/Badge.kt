package app.hotels.response

import json.ApiField

class Badge {
    /**
     * lateinit: a badge without "code" throws when read.
     */
    @ApiField("code")
    lateinit var code: String
}
