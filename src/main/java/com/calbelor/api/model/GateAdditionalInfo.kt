package com.calbelor.api.model

/**
 * Facts about a gate (booking agency) that a search does not carry: its site and whether booking
 * through it happens inside the app.
 */
data class GateAdditionalInfo(
    val id: Int,
    val name: String,
    val siteUrl: String?,
    val isInAppBooking: Boolean
)
