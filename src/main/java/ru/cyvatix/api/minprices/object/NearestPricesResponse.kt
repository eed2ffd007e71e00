package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName

/** Prices of the days around the searched dates, in the calendar entry form. */
class NearestPricesResponse(
    @field:SerializedName("prices") val prices: List<PriceCalendarItem>?,
)
