package app.hotels.response

import json.ApiField

class BadgesResponse {
    /**
     * lateinit: reading before parsing sets it throws.
     */
    @ApiField("badges")
    lateinit var badges: List<Badge>
}
