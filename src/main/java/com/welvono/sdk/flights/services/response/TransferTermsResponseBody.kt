/*
 * Gson model saying whether a transfer is a virtual interline; the flag may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class TransferTermsResponseBody(
    @SerializedName("is_virtual_interline")
    val isVirtualInterline: Boolean?
)
