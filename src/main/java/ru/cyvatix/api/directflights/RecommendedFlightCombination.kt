package ru.cyvatix.api.directflights

import com.google.gson.annotations.SerializedName

/** The recommended dates ("yyyy-MM-dd") of a direct round trip. */
class RecommendedFlightCombination(
    @SerializedName("depart_date") val departDate: String?,
    @SerializedName("return_date") val returnDate: String?
)
