package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * A missing flag comes back as null, not as false.
 */
internal data class VisaRulesResponseBody(
    @c_2("required")
    val required: Boolean?,
)
