/*
 * Builds the start-request parameters DTO from SearchParams, with one direction per segment in
 * segment order, the passenger counts copied unchanged, and the trip class sent as its raw value.
 */
package cyvatix.flights.search.engine.data.internal.mapper.request

import cyvatix.flights.search.engine.service.model.start.request.SearchParamsDto
import cyvatix.flights.search.shared.searchparams.SearchParams
import org.threeten.bp.format.DateTimeFormatter

internal object SearchParamsDtoMapper {
    /**
     * Each date is formatted with ISO_LOCAL_DATE, so it carries year, month and day but no time or
     * zone. Origin and destination are the raw origin values of the segment's places.
     */
    fun map(params: SearchParams): SearchParamsDto =
        SearchParamsDto(
            directions = params.segments.map { segment ->
                SearchParamsDto.DirectionDto(
                    origin = segment.origin.origin,
                    destination = segment.destination.origin,
                    date = segment.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                )
            },
            passengers = SearchParamsDto.PassengersDto(
                adults = params.passengers.adults,
                children = params.passengers.children,
                infants = params.passengers.infants,
            ),
            trip_class = params.tripClass.value,
        )
}
