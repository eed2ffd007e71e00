/*
 * Gson request body of subscription settings: a push id that may be null, the currency and the
 * locale.
 */
package ru.cyvatix.api.subscriptions.request

import com.google.gson.annotations.SerializedName

data class SubscriptionSettingsRequest(
    @SerializedName("push_id") val pushId: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("locale") val locale: String
)
