package ru.cyvatix.api.autofill

import com.google.gson.annotations.SerializedName

/**
 * A gate with the purchase pages the dev autofill list opens.
 */
data class AutofillData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("urls") val urls: List<String>?
)
