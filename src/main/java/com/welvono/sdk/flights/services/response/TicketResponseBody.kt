/*
 * Holds a ticket's signature, typed non-null, with an optional direct-flights schedule and an
 * optional list of group carrier strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TicketResponseBody(

    @SerializedName("directFlightsSchedule")
    val directFlightsSchedule: DirectFlightsScheduleResponseBody?,

    @SerializedName("signature")
    val signature: String,

    @SerializedName("groupCarriers")
    val groupCarriers: List<String>?,
)
