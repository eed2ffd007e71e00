/*
 * Adult, child and infant passenger counts; nullable, so an absent count is null, not zero.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PassengersResponseBody constructor(
    @SerializedName("adults")
    val adults: Int?,
    @SerializedName("children")
    val children: Int?,
    @SerializedName("infants")
    val infants: Int?,
)
