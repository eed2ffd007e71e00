package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName

/** The latest prices to the cities of one country, one entry per city. */
class CountryLatestPricesResponse(
    @field:SerializedName("prices") val prices: List<PriceCalendarItem>
)
