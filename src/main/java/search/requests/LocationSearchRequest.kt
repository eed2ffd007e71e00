/*
 * Location search request that Gson writes with each field under its SerializedName key; both stay
 * dates are nullable, and rooms nests one GuestsParams object per entry.
 */
package search.requests

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Unless a caller overrides them, allow_en and discounts default to true and result_chunk_size to
 * 0; the other parameters have no default and must be given.
 */
class LocationSearchRequest(
    @SerializedName("locations_ids") private val locationsIds: List<Int>,
    @SerializedName("check_in") private val checkIn: LocalDate?,
    @SerializedName("check_out") private val checkOut: LocalDate?,
    @SerializedName("locale") private val locale: String,
    @SerializedName("rooms") private val rooms: List<GuestsParams>,
    @SerializedName("currency") private val currency: String,
    @SerializedName("mobile_token") private val mobileToken: String,
    @SerializedName("allow_en") private val allowEn: Boolean = true,
    @SerializedName("discounts") private val discounts: Boolean = true,
    @SerializedName("result_chunk_size") private val resultChunkSize: Int = 0,
    @SerializedName("marker") private val marker: String,
    @SerializedName("host") private val host: String,
) {
}
