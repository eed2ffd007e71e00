package ru.cyvatix.firebase.objects

import com.google.gson.annotations.SerializedName

/**
 * The last price notification of a direction subscription, as the push carried it.
 */
data class GroupNotificationBody(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("direction_id") val directionId: String? = null,
    @SerializedName("price") val price: Long? = null
)
