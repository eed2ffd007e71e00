package com.welvono.sdk.flights.services.response

/**
 * Holds only the optional is_from_config block, which may be null.
 */
internal data class TermsInfoResponseBody(
    @field:V2.ApiField("is_from_config") val isFromConfig: IsFromConfigResponseBody?
)
