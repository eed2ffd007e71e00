/*
 * Gson shape of a saved passenger, with snake_case JSON names mapped to Kotlin properties and a
 * nested document.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class PassengerApiModel(
    val gender: Gender,
    val nationality: String,
    val document: DocumentApiModel,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("birth_date")
    val birthDate: String,
) {
    /**
     * Gson matches only these exact strings, case included.
     */
    enum class Gender {
        @SerializedName("Male")
        MALE,

        @SerializedName("Female")
        FEMALE
    }
}
