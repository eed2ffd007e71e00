/*
 * Wraps a single nullable IsFromConfigResponseBody read from the is_from_config key.
 */
package com.welvono.sdk.flights.services.response

data class TermsInfoResponseBody(
    @field:com.google.gson.annotations.SerializedName("is_from_config") val isFromConfig: IsFromConfigResponseBody?
)
