/*
 * Depart and return dates of a flexible price update; both are required.
 */
package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

data class SearchInfo(
    @SerializedName("depart_date") val departDate: String,
    @SerializedName("return_date") val returnDate: String
)
