/*
 * Price serialized as an object holding one Long value.
 */
package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("value") val value: Long
)
