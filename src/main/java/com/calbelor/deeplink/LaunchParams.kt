package com.calbelor.deeplink

import android.net.Uri
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * What a launch link asks for: the search destination with its dates and guests, and the
 * attribution data (marker, hls, UTM fields, the link itself) that the analytics keep.
 */
data class LaunchParams(
    val target: Target,
    val cityId: Int? = null,
    val iata: String? = null,
    val hotelId: Int? = null,
    val checkIn: LocalDate? = null,
    val checkOut: LocalDate? = null,
    val adults: Int? = null,
    val marker: String? = null,
    val hls: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val url: String? = null
) {

    enum class Target {
        CITY,
        IATA,
        HOTEL,
        NONE
    }

    companion object {

        private val DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE

        fun fromCity(cityId: Int, checkIn: LocalDate, checkOut: LocalDate, adults: Int) =
            LaunchParams(Target.CITY, cityId = cityId, checkIn = checkIn, checkOut = checkOut, adults = adults)

        fun fromIata(iata: String, checkIn: LocalDate, checkOut: LocalDate, adults: Int) =
            LaunchParams(Target.IATA, iata = iata, checkIn = checkIn, checkOut = checkOut, adults = adults)

        fun fromHotel(hotelId: Int, checkIn: LocalDate, checkOut: LocalDate, adults: Int) =
            LaunchParams(Target.HOTEL, hotelId = hotelId, checkIn = checkIn, checkOut = checkOut, adults = adults)

        /**
         * Reads the destination from hotelId, locationId or iata (in that order of precedence),
         * dates as yyyy-MM-dd from checkIn/checkOut and the attribution fields from their query
         * parameters. Values that do not parse are left out; an opaque URI (a notification's intent: URI) has none.
         */
        fun fromUri(uri: Uri): LaunchParams {
            if (!uri.isHierarchical) return LaunchParams(Target.NONE)
            val hotelId = uri.getQueryParameter("hotelId")?.toIntOrNull()
            val cityId = uri.getQueryParameter("locationId")?.toIntOrNull()
            val iata = uri.getQueryParameter("iata")?.takeIf(String::isNotBlank)
            val target = when {
                hotelId != null -> Target.HOTEL
                cityId != null -> Target.CITY
                iata != null -> Target.IATA
                else -> Target.NONE
            }
            return LaunchParams(
                target = target,
                cityId = cityId,
                iata = iata,
                hotelId = hotelId,
                checkIn = uri.getQueryParameter("checkIn")?.let(::parseDate),
                checkOut = uri.getQueryParameter("checkOut")?.let(::parseDate),
                adults = uri.getQueryParameter("adults")?.toIntOrNull(),
                marker = uri.getQueryParameter("marker"),
                hls = uri.getQueryParameter("hls"),
                utmSource = uri.getQueryParameter("utm_source"),
                utmMedium = uri.getQueryParameter("utm_medium"),
                utmCampaign = uri.getQueryParameter("utm_campaign"),
                utmContent = uri.getQueryParameter("utm_content"),
                url = uri.toString()
            )
        }

        private fun parseDate(value: String): LocalDate? =
            try {
                LocalDate.parse(value, DATE_FORMATTER)
            } catch (e: DateTimeParseException) {
                null
            }
    }
}
