package ru.cyvatix.api.authorization.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of an authorization request: the social network and the token it issued.
 */
data class AuthorizationParams(
    @SerializedName("provider") val provider: String,
    @SerializedName("token") val token: String,
    @SerializedName("marker") val marker: String? = null
)
