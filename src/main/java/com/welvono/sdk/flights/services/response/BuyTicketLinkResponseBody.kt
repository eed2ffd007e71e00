/*
 * Holds a buy-ticket link reply as Gson decodes it, with each property bound to the key in its
 * SerializedName, before toBuyTicketLink copies it out.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class BuyTicketLinkResponseBody(
    @SerializedName("url") val url: String,
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: Map<String,String>,
    @SerializedName("expire_at_unix_sec") val expireAt: Long,
)
