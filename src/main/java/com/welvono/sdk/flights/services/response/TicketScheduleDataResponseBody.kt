/*
 * Wraps the optional search object found under the JSON key search.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TicketScheduleDataResponseBody(

    @SerializedName("search")
    val search: SearchResponseBody?,
)
