/*
 * Holds a calendar price response body whose JSON keys query0 through query11 each map to a list
 * of calendar price entries.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Only query0 is typed non-null; query1 to query11 are nullable, so a key absent from the JSON
 * leaves that field null. Visible only inside this module.
 */
internal data class CalendarPricesDataResponseBody(

    @SerializedName("query0")
    val query0: List<CalendarPriceResponseBody>,

    @SerializedName("query1")
    val query1: List<CalendarPriceResponseBody>?,

    @SerializedName("query2")
    val query2: List<CalendarPriceResponseBody>?,

    @SerializedName("query3")
    val query3: List<CalendarPriceResponseBody>?,

    @SerializedName("query4")
    val query4: List<CalendarPriceResponseBody>?,

    @SerializedName("query5")
    val query5: List<CalendarPriceResponseBody>?,

    @SerializedName("query6")
    val query6: List<CalendarPriceResponseBody>?,

    @SerializedName("query7")
    val query7: List<CalendarPriceResponseBody>?,

    @SerializedName("query8")
    val query8: List<CalendarPriceResponseBody>?,

    @SerializedName("query9")
    val query9: List<CalendarPriceResponseBody>?,

    @SerializedName("query10")
    val query10: List<CalendarPriceResponseBody>?,

    @SerializedName("query11")
    val query11: List<CalendarPriceResponseBody>?,
)
