package app.hotels.response

import json.ApiField

class SlugNameBody {
    /**
     * Both fields are lateinit and throw if read when absent from the JSON.
     */
    @ApiField("slug")
    lateinit var slug: String
    @ApiField("name")
    lateinit var name: String
}
