/*
 * Holds a user's profile settings for Gson JSON mapping; every field is optional, and two use
 * snake_case wire names.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class UserSettings(
    val currency: String? = null,
    val locale: String? = null,
    val email: String? = null,
    val region: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("flights_prices_display_mode")
    val flightsPricesMode: String? = null
)
