/*
 * Holds six strings, each read by Gson from the JSON key spelled like its property.
 */
package com.welvono.sdk.flights.services.response

/**
 * Unlike the data classes beside it, this gets no generated equals, hashCode or copy.
 */
class LocalizedTexts(
    @field:com.google.gson.annotations.SerializedName("vi") val vi: String,
    @field:com.google.gson.annotations.SerializedName("tv") val tv: String,
    @field:com.google.gson.annotations.SerializedName("su") val su: String,
    @field:com.google.gson.annotations.SerializedName("ro") val ro: String,
    @field:com.google.gson.annotations.SerializedName("pr") val pr: String,
    @field:com.google.gson.annotations.SerializedName("da") val da: String,
)
