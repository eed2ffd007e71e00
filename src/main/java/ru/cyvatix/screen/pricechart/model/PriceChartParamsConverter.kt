/*
 * Converts between the chart's launch params, its selection state, the view models and the
 * outgoing request and search params. Launch params become a request, a screen header and the
 * initial selection. A selection becomes a view model for display, and picked dates go back into
 * SearchParams as one or two segments.
 */
package ru.cyvatix.screen.pricechart.model

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.api.minprices.`object`.PriceCalendarRequestParams
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionState
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel

/**
 * Trip class and the duration bounds are fixed here. oneWay is the inverse of isRoundtrip, so only
 * the direct flag comes from the caller.
 */
fun PriceChartParams.toRequestParams(isDirect: Boolean): PriceCalendarRequestParams =
    PriceCalendarRequestParams(
        origin = origin,
        destination = destination,
        onlyDirect = isDirect,
        tripClass = 0,
        maxTripDuration = 31,
        minTripDuration = 1,
        oneWay = isRoundtrip.not()
    )

fun SearchParams.withNewDates(
    departureDate: LocalDate,
    returnDate: LocalDate?
): SearchParams {
    // Both ends come from the first segment, so an empty segment list makes first() throw
    // NoSuchElementException.
    val origin = segments.first().origin
    val destination = segments.first().destination
    // This shadows the receiver's segments. The result holds at most two segments, and any further
    // legs are dropped.
    val segments = mutableListOf<Segment>()
    Segment().apply {
        this.origin = origin
        this.destination = destination
        date = departureDate.format(DateTimeFormatter.ISO_DATE)
    }.also(segments::add)
    // With a return date, an outbound A→B segment is followed by B→A. Without one, the params
    // become one-way.
    if (returnDate != null) {
        Segment().apply {
            this.origin = destination
            this.destination = origin
            date = returnDate.format(DateTimeFormatter.ISO_DATE)
        }.also(segments::add)
    }

    // Every other field is copied from the receiver, and only the segment list is replaced.
    return SearchParams.Builder()
        .copyFromExistedSearchParams(this)
        .segments(segments)
        .build()
}

fun PriceChartParams.toScreenViewModel(
    placeNameProvider: (cityIata: String) -> String,
    passengersCountHint: String?
): ScreenViewModel =
    ScreenViewModel(
        originName = placeNameProvider(origin),
        destinationName = placeNameProvider(destination),
        isRoundtrip = isRoundtrip,
        passengersCountHint = passengersCountHint
    )

// A roundtrip without a chosen return date defaults to three days after departure
fun PriceChartParams.toSelectionState(): SelectionState =
    SelectionState(
        departureDate = departureDate,
        returnDate = if (isRoundtrip) returnDate ?: departureDate.plusDays(3) else null,
        isDirect = isDirectFilterApplied
    )

fun SelectionState.toSelectionViewModel(formattedPrice: String?) =
    SelectionViewModel(
        departureDate = departureDate,
        returnDate = returnDate,
        isDirectChecked = isDirect,
        formattedPrice = formattedPrice
    )
