/*
 * Turns the search state held in SearchAnalyticsData into a marketing parameter map, reading each
 * property through get() when called and formatting dates with one shared formatter.
 */
package com.calbelor.analytics.search

import cyvatix.common.statistics.api.StatisticsParam
import com.ixdelia.utils.kotlin.DateUtils
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A null receiver gives an empty map, so callers need no null check.
 */
internal fun SearchAnalyticsData?.toMarketingParams(contentId: String): Map<StatisticsParam, Any> =
    this?.run {
        val checkIn: LocalDate = searchCheckIn.get()
        val checkOut: LocalDate = searchCheckOut.get()
        // Adults plus kids, e.g. 2 adults and 1 kid give 3; infants are sent separately and not
        // added.
        val passengersCount = searchAdultsCount.get().toInt() + searchKidsCount.get().toInt()
        val nightsCount = DateUtils.daysBetween(checkIn, checkOut)

        // CheckInDate and CheckOutDate carry formatted strings, while TravelStart and TravelEnd
        // carry the LocalDate objects themselves.
        mapOf(
            StatisticsParam.Adults to searchAdultsCount.get(),
            StatisticsParam.CheckInDate to checkIn.format(DATE_FORMAT),
            StatisticsParam.CheckOutDate to checkOut.format(DATE_FORMAT),
            StatisticsParam.Children to searchChildrenCount.get(),
            StatisticsParam.City to searchLatinCityName.get(),
            StatisticsParam.ContentId to contentId,
            StatisticsParam.ContentType to "Hotel",
            StatisticsParam.Country to searchLatinCountry.get(),
            StatisticsParam.Infants to searchInfantCount.get(),
            StatisticsParam.Nights to nightsCount,
            StatisticsParam.Passengers to passengersCount,
            StatisticsParam.Region to searchLatinFullName.get(),
            StatisticsParam.TravelEnd to checkOut,
            StatisticsParam.TravelStart to checkIn
        )
    } ?: emptyMap()

/**
 * The fixed US locale keeps the output the same whatever the device locale.
 */
private val DATE_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
