/*
 * Turns server filter boundaries, the user's saved filter and passenger info into the state of the
 * flight filter screen. mapFilters is the single entry point and calls one private mapper per
 * filter section. Each mapper builds a range from the boundary values and uses the saved selection
 * as its current value, falling back to the full range when nothing is saved. Price values are
 * rescaled between per-passenger and all-passenger amounts by comparing the display preference
 * stored in commonPrefs with the requested priceDisplay code.
 */
package com.welvono.sdk.flights.ui.mappers

import com.welvono.sdk.flights.ui.viewmodels.FlightFilterState
import com.welvono.sdk.flights.ui.viewmodels.FloatRange
import com.welvono.sdk.flights.ui.viewmodels.SliderRange
import com.welvono.sdk.flights.ui.viewmodels.TimeRangeFilter
import com.welvono.sdk.flights.ui.viewmodels.FlightFilter
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.utils.DateTimeUtils
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class FilterBoundariesMapper(private val commonPrefs: CommonPreferences) {

    /**
     * These fixed bounds feed only the two price slider mappers, so those sliders span 0 to 1435
     * whatever the price boundaries are.
     */
    private companion object DEFAULTS {
        const val MIN_PRICE = 0f
        const val MAX_PRICE = 1435f
    }

    fun mapFilters(
        boundaries: FilterBoundariesDTO,
        savedFilter: FlightFilter,
        ticketsInfo: TicketsInfo?,
        priceDisplay: Int,
        toPerPassenger: Boolean,
    ): FlightFilterState {
        // Each hide flag is true exactly when its boundary list is present and non-empty, and
        // false when it is null or empty.
        return FlightFilterState(
            hideAllTransfer = !boundaries.transfersAirports.isNullOrEmpty(),
            hideTransferAirport = !boundaries.airports.isNullOrEmpty(),
            hideAviaCompany = !boundaries.airlines.isNullOrEmpty(),
            hideAlliance = !boundaries.alliances.isNullOrEmpty(),
            hideTravelAgent = !boundaries.agents.isNullOrEmpty(),
            transferCountRange = mapTransfers(boundaries, savedFilter),
            transferDurationRange = mapTransferDuration(boundaries, savedFilter),
            arrivalTimeRange = mapArrivalTime(boundaries, savedFilter),
            tripDurationRange = mapTripDurationRange(boundaries, savedFilter),
            returnArrivalRange = mapArrivalReturnTime(boundaries, savedFilter),
            returnTripDurationRange = mapReturnTripDuration(boundaries, savedFilter),
            priceRange = mapPriceRange(
                boundaries = boundaries,
                ticketsInfo = ticketsInfo,
                selectedFilter = savedFilter,
                priceDisplay = priceDisplay,
                toPerPassenger = toPerPassenger,
            ),
            priceSliderRange = mapPriceSliderRange(savedFilter),
            priceRangeSlider = mapPriceSliderRangeDistance(savedFilter),
        )
    }

    private fun mapArrivalTime(
        boundaries: FilterBoundariesDTO,
        selectedFilter: FlightFilter
    ): TimeRangeFilter {
        // The first entry of departureArrivalTime supplies the arrival window; a missing min or
        // max string reaches parse as null.
        val start = LocalDateTime.parse(
            boundaries.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
            DateTimeUtils.getDateTimeFormatter()
        )
        val finish = LocalDateTime.parse(
            boundaries.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.max,
            DateTimeUtils.getDateTimeFormatter()
        )
        // Both ends are converted as UTC epoch seconds, so the slider works in plain seconds with
        // no zone shift.
        val startSegment = start.toInstant(ZoneOffset.UTC).epochSecond
        val finishSegment = finish.toInstant(ZoneOffset.UTC).epochSecond
        val startSegmentDate = start.format(DateTimeUtils.getIsoDateFormatter())
        val finishSegmentDate = finish.format(DateTimeUtils.getIsoDateFormatter())

        // The slider runs from 0 to the window length in seconds; for example, 10:00 to 22:30 on
        // the same day gives 45000f.
        val max = (finishSegment - startSegment).toFloat()
        // When no range is saved, the whole window [0, max] counts as selected.
        val values = selectedFilter.arrivalTimeRange ?: listOf(0f, max)

        val maxUi = DateFormatter.toRangeValue(max)
        val minUi = DateFormatter.toRangeValue(0f, withDelay = false)

        return TimeRangeFilter(
            minValue = startSegment,
            maxValue = finishSegment,
            minValueFormat = startSegmentDate,
            maxValueFormat = finishSegmentDate,
            min = 0f,
            max = max,
            minUi = minUi,
            maxUi = maxUi,
            values = values,
            startTime = start.format(DateTimeUtils.getDayMonthFormatter()),
            endTime = finish.format(DateTimeUtils.getDayMonthFormatter())
        )
    }

    private fun mapReturnTripDuration(
        boundaries: FilterBoundariesDTO,
        selectedFilter: FlightFilter
    ): FloatRange? {
        // The return trip duration is read from the last entry only when the map has at least two
        // entries; otherwise this section is null and hidden.
        val tripDuration =
            boundaries.departureArrivalTime?.takeIf { it.count() > 1 }?.entries?.last()?.value?.tripDuration
                ?: return null
        val min = DateFormatter.toRangeValue(tripDuration.min, withDelay = false)
        val max = DateFormatter.toRangeValue(tripDuration.max)
        // A saved duration is converted the same way as the bounds; without one, the current value
        // sits at max, so nothing is cut off.
        val value = selectedFilter.returnTripDuration?.let {
            DateFormatter.toRangeValue(it)
        } ?: max

        return FloatRange(min, max, value)
    }

    private fun mapTripDurationRange(
        boundaries: FilterBoundariesDTO,
        selectedFilter: FlightFilter
    ): FloatRange? {
        // The first entry holds the trip duration used here; with no entry duration the section is
        // null.
        val tripDuration =
            boundaries.departureArrivalTime?.entries?.first()?.value?.tripDuration ?: return null
        val min = DateFormatter.toRangeValue(tripDuration.min, false)
        val max = DateFormatter.toRangeValue(tripDuration.max)
        val currentMionutes =
            selectedFilter.tripDuration?.let { DateFormatter.toRangeValue(it) } ?: max
        return FloatRange(min, max, currentMionutes)
    }

    private fun mapPriceRange(
        boundaries: FilterBoundariesDTO,
        ticketsInfo: TicketsInfo?,
        selectedFilter: FlightFilter,
        priceDisplay: Int?,
        toPerPassenger: Boolean,
    ): FloatRange? {
        // Both price bounds are required, and either one missing drops the whole price filter.
        val min = boundaries.price?.min?.adjustPriceForDisplay(ticketsInfo, priceDisplay) ?: return null
        val max = boundaries.price?.max?.adjustPriceForDisplay(ticketsInfo, priceDisplay) ?: return null
        // The saved maxPrice is taken as given and only rescaled below; with no saved price the
        // current value starts at the already adjusted max.
        val currentPrice = selectedFilter.maxPrice?.toFloat() ?: max
        val adjustedCurrentPrice = currentPrice.adjustPriceForPassengers(
            min,
            max,
            ticketsInfo,
            priceDisplay,
            toPerPassenger,
        )

        return FloatRange(min, max, adjustedCurrentPrice)
    }

    private fun Float.adjustPriceForPassengers(
        min: Float,
        max: Float,
        ticketsInfo: TicketsInfo?,
        priceDisplay: Int?,
        toPerPassenger: Boolean,
    ): Float {
        // With no passenger info the count is 1, which makes every multiply or divide below a
        // no-op.
        val passengersCount = ticketsInfo?.passengersInfo?.totalCount ?: 1

        // A value outside [min, max] is taken to be in the other unit and converted back first;
        // with 3 passengers, min 100 and max 900, 1200 becomes 400 and 50 becomes 150.
        return when {
            this > max -> this / passengersCount
            this < min -> this * passengersCount
            // Values inside the range change only when toPerPassenger is set and the stored
            // preference differs from the requested display.
            !toPerPassenger -> this
            commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.code
                && priceDisplay == FlightPriceDisplay.ALL.code -> this / passengersCount

            commonPrefs.flightDisplayPrice == FlightPriceDisplay.ALL.code
                && priceDisplay == FlightPriceDisplay.SINGLE.code -> this * passengersCount

            else -> this
        }
    }

    /**
     * The price is truncated to Int before scaling, so division is integer division; with 3
     * passengers, 1000.7 shown per passenger becomes 1000 / 3 = 333f.
     */
    private fun Double.adjustPriceForDisplay(ticketsInfo: TicketsInfo?, priceDisplay: Int?): Float {
        val passengersCount = ticketsInfo?.passengersInfo?.totalCount ?: 1

        return when {
            commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.code
                && priceDisplay == FlightPriceDisplay.ALL.code -> this.toInt() / passengersCount

            commonPrefs.flightDisplayPrice == FlightPriceDisplay.ALL.code
                && priceDisplay == FlightPriceDisplay.SINGLE.code -> this.toInt() * passengersCount

            else -> this.toInt()
        }.toFloat()
    }

    /**
     * Unlike mapPriceSliderRange, this writes the lower bound as the literal 0f rather than
     * MIN_PRICE; both sliders take their saved values from separate fields.
     */
    private fun mapPriceSliderRangeDistance(selectedFilter: FlightFilter): SliderRange {
        val values = selectedFilter.priceSliderRangeValues ?: listOf(0f, MAX_PRICE)
        return SliderRange(min = 0f, max = MAX_PRICE, values = values)
    }

    private fun mapPriceSliderRange(selectedFilter: FlightFilter): SliderRange {
        val values = selectedFilter.priceSliderValues ?: listOf(0f, MAX_PRICE)
        return SliderRange(min = MIN_PRICE, max = MAX_PRICE, values = values)
    }

    private fun mapArrivalReturnTime(
        boundaries: FilterBoundariesDTO,
        selectedFilter: FlightFilter
    ): TimeRangeFilter? {
        // The return arrival section exists only when the map has more than one entry, and it
        // reads the last entry the same way mapArrivalTime reads the first.
        val segment = if (boundaries.departureArrivalTime?.size ?: 0 > 1) {
            val start = LocalDateTime.parse(
                boundaries.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                DateTimeUtils.getDateTimeFormatter()
            )
            val finish = LocalDateTime.parse(
                boundaries.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.max,
                DateTimeUtils.getDateTimeFormatter()
            )

            val startSegment = start.toInstant(ZoneOffset.UTC).epochSecond
            val finishSegment = finish.toInstant(ZoneOffset.UTC).epochSecond

            val startSegmentDate = start.format(DateTimeUtils.getIsoDateFormatter())
            val finishSegmentDate = finish.format(DateTimeUtils.getIsoDateFormatter())
            // The span between start and finish is in seconds, as in mapArrivalTime, and the saved
            // returnArrivalTimeRange defaults to the whole span.
            val max = (finishSegment - startSegment).toFloat()
            val values = selectedFilter.returnArrivalTimeRange ?: listOf(0f, max)

            val maxUi = DateFormatter.toRangeValue(max)
            val minUi = DateFormatter.toRangeValue(0f, withDelay = false)

            TimeRangeFilter(
                minValue = startSegment,
                maxValue = finishSegment,
                minValueFormat = startSegmentDate.toString(),
                maxValueFormat = finishSegmentDate.toString(),
                min = 0f,
                max = max,
                minUi = minUi,
                maxUi = maxUi,
                values = values,
                startTime = start.format(DateTimeUtils.getDayMonthFormatter()),
                endTime = finish.format(DateTimeUtils.getDayMonthFormatter())
            )
        } else null

        return segment
    }

    private fun mapTransferDuration(
        boundaries: FilterBoundariesDTO,
        selectedFilter: FlightFilter
    ): FloatRange? {
        // This section is null when transfersDuration is absent; the saved duration, or max when
        // none is saved, is passed through toRangeValue.
        return boundaries.transfersDuration?.let {
            val min = DateFormatter.toRangeValue(it.min, withDelay = false)
            val max = DateFormatter.toRangeValue(it.max)
            val currentMinutes = DateFormatter.toRangeValue(selectedFilter.transfersDuration ?: max)
            FloatRange(min = min, max = max, value = currentMinutes)
        }
    }

    private fun mapTransfers(
        boundaries: FilterBoundariesDTO,
        selectedFilter: FlightFilter
    ): FloatRange? {
        return boundaries.transfersCount?.let {
            // The last key in iteration order is the highest transfer count; for keys 0, 1 and 2
            // in that order, max is 2f.
            val max = it.entries.last().key.toFloat()
            val currentTransfers = selectedFilter.maxTransfers?.toFloat() ?: max
            // When the maximum is 0, meaning only direct flights, the section is null so no
            // transfer slider is shown.
            if (max > 0f) {
                FloatRange(
                    min = 0f,
                    max = max,
                    value = currentTransfers
                )
            } else {
                null
            }
        }
    }
}
