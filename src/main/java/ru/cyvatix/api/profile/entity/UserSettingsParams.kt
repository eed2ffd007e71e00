/*
 * Wraps a UserSettings object under a "settings" key for Gson.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class UserSettingsParams(
    @SerializedName("settings")
    val settings: UserSettings
)
