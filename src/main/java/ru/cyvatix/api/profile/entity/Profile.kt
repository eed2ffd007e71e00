/*
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and fields missing from the
 * JSON keep these defaults.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("id")
    val userId: String = "",
    val name: String? = null,
    val photo: String? = null,
    @SerializedName("is_first_login")
    val isFirstLogin: Boolean = false,
)
