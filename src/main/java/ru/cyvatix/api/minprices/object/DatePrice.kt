package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The lowest price found for one day. The server sends the dates as "yyyy-MM-dd"; the return
 * date is null for one-way prices.
 */
class DatePrice(
    @field:SerializedName("depart_date") private val departDateValue: String?,
    @field:SerializedName("return_date") private val returnDateValue: String?,
    @field:SerializedName("value") val price: Int
) {

    val departDate: Date?
        get() = parse(departDateValue)

    val returnDate: Date?
        get() = parse(returnDateValue)

    private fun parse(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
