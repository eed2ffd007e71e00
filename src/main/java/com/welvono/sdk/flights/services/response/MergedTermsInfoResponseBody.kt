/*
 * Groups fare terms for seats, returns, changes, baggage and handbags, each decoded by Gson from
 * its snake_case JSON key into a TermsInfoResponseBody.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so a missing key leaves that term null and callers must check each
 * one before reading it.
 */
data class MergedTermsInfoResponseBody(
    @field:SerializedName("seat_at_registration") val seatAtRegistration: TermsInfoResponseBody?,
    @field:SerializedName("seat_at_purchase") val seatAtPurchase: TermsInfoResponseBody?,
    @field:SerializedName("return_before_flight") val returnBeforeFlight: TermsInfoResponseBody?,
    @field:SerializedName("return_after_flight") val returnAfterFlight: TermsInfoResponseBody?,
    @field:SerializedName("change_before_flight") val changeBeforeFlight: TermsInfoResponseBody?,
    @field:SerializedName("change_after_flight") val changeAfterFlight: TermsInfoResponseBody?,
    @field:SerializedName("baggage") val baggage: TermsInfoResponseBody?,
    @field:SerializedName("handbags") val handbags: TermsInfoResponseBody?,
)
