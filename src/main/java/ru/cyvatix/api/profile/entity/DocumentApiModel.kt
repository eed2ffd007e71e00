/*
 * Gson shape of a passenger's travel document. Expires is nullable alongside a flag for documents
 * with no expiration date.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class DocumentApiModel(
    val number: String,
    val expires: String?,
    @SerializedName("country_of_issue")
    val countryOfIssue: String,
    @SerializedName("without_expiration_date")
    val withoutExpirationDate: Boolean,
)
