package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName

class MinPricesForCalendarResponse(
    @field:SerializedName("min_prices_for_calendar") val minPricesForCalendar: List<CalendarPrice>
) {

    /**
     * The lowest price of one day ("yyyy-MM-dd" dates). For return prices the two return counts
     * tell whether flights back to the origin were found for the day.
     */
    class CalendarPrice(
        @field:SerializedName("depart_date") val departDate: String,
        @field:SerializedName("return_date") val returnDate: String,
        @field:SerializedName("price") val price: Int,
        @field:SerializedName("return1_to_origin") val return1ToOrigin: Int,
        @field:SerializedName("return2_to_origin") val return2ToOrigin: Int
    )
}
