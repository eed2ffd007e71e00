package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * A missing flag comes back as null, not as false.
 */
internal data class TransferTermsResponseBody(
    @c_2("is_virtual_interline")
    val isVirtualInterline: Boolean?
)
