/*
 * Holds account preferences; each field defaults to null, meaning not set.
 */
package com.calbelor.api.model

data class AccountSettings(
    val currency: String? = null,
    val dormitoryAndSharedBathroomsEnabled: Boolean? = null,
    val displayPricesMode: DisplayPricesMode? = null,
    val unitSystem: UnitSystem? = null
)
