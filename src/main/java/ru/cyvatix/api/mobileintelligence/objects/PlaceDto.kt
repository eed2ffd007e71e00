/*
 * A place given as a type plus a code, shared by requests and answers.
 */
package ru.cyvatix.api.mobileintelligence.objects

import com.google.gson.annotations.SerializedName

data class PlaceDto(
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: String?
)
