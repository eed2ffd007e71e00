package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class BadgesResponse {
    /**
     * lateinit: reading before parsing sets it throws.
     */
    @ApiField("badges")
    lateinit var badges: List<Badge>
}
