package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Groups ticket terms by situation: seat choice, refunds and changes before or after the flight,
 * baggage and handbags. Each entry shares TermsInfoResponseBody and may be null when absent.
 */
data class MergedTermsInfoResponseBody(
    @field:ApiField("seat_at_registration") val seatAtRegistration: TermsInfoResponseBody?,
    @field:ApiField("seat_at_purchase") val seatAtPurchase: TermsInfoResponseBody?,
    @field:ApiField("return_before_flight") val returnBeforeFlight: TermsInfoResponseBody?,
    @field:ApiField("return_after_flight") val returnAfterFlight: TermsInfoResponseBody?,
    @field:ApiField("change_before_flight") val changeBeforeFlight: TermsInfoResponseBody?,
    @field:ApiField("change_after_flight") val changeAfterFlight: TermsInfoResponseBody?,
    @field:ApiField("baggage") val baggage: TermsInfoResponseBody?,
    @field:ApiField("handbags") val handbags: TermsInfoResponseBody?,
)
