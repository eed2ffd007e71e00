/*
 * Describes a transfer with optional night-transfer and baggage-recheck flags, visa rules and
 * string tags; the class is internal to the module.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class TicketSegmentTransferResponseBody(

    @SerializedName("night_transfer")
    val nightTransfer: Boolean?,

    @SerializedName("recheck_baggage")
    val recheckBaggage: Boolean?,

    @SerializedName("visa_rules")
    val visaRules: VisaRulesResponseBody?,

    @SerializedName("tags")
    val tags: List<String>?,
)
