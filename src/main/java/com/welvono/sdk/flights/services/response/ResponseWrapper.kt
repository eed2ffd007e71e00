/*
 * Gson target for a reply whose payload sits under a top-level data key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal class ResponseWrapper(
    @SerializedName("data") val data: CalendarPricesDataResponseBody
)
