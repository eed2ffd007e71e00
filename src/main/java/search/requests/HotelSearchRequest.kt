package search.requests

import com.google.gson.annotations.SerializedName as ApiField
import java.time.LocalDate

/**
 * Each constructor parameter is sent under the key given in its ApiField annotation.
 */
class HotelSearchRequest(
    @ApiField("hotels_ids") private val hotelsIds: List<Int>,
    @ApiField("check_in") private val checkIn: LocalDate?,
    @ApiField("check_out") private val checkOut: LocalDate?,
    @ApiField("locale") private val locale: String,
    @ApiField("rooms") private val rooms: List<GuestsParams>,
    @ApiField("currency") private val currency: String,
    @ApiField("mobile_token") private val mobileToken: String,
    @ApiField("allow_en") private val allowEn: Boolean = true,
    @ApiField("discounts") private val discounts: Boolean = true,
    @ApiField("result_chunk_size") private val resultChunkSize: Int = 0,
    @ApiField("marker") private val marker: String,
    @ApiField("host") private val host: String,
) {


}
