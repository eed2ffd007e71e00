package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * An aircraft model by its IATA equipment code.
 */
data class Aircraft(
    @SerializedName("code") val code: String,
    @SerializedName("model") val model: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
)
