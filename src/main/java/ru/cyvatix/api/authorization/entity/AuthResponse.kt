/*
 * The reply to an authorization request.
 */
package ru.cyvatix.api.authorization.entity

import com.google.gson.annotations.SerializedName

/**
 * jwt stays null when the reply has no such field.
 */
data class AuthResponse(
    @SerializedName("jwt") val jwt: String? = null
)
