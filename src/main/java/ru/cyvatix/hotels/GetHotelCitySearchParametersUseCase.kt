package ru.cyvatix.hotels

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * A hotel stay that matches the last flight search: the city of the first segment's destination,
 * from the arrival date until the date of the next segment (the next day for a one-way trip), for
 * the same passengers and in the search's currency.
 */
class GetHotelCitySearchParametersUseCase(
    private val searchParamsRepository: SearchParamsRepository
) {

    data class HotelCitySearchParameters(
        val cityIata: String,
        val checkIn: LocalDate,
        val checkOut: LocalDate,
        val adults: Int,
        val kids: List<Int>,
        val currency: String,
    )

    operator fun invoke(): HotelCitySearchParameters {
        val searchParams = searchParamsRepository.get()
        val segments = searchParams.segments
        val checkIn = LocalDate.parse(segments.first().date, DATE_FORMAT)
        val checkOut = segments.getOrNull(1)?.let { LocalDate.parse(it.date, DATE_FORMAT) }
            ?.takeIf { it.isAfter(checkIn) }
            ?: checkIn.plusDays(1)
        val passengers = searchParams.passengers
        return HotelCitySearchParameters(
            cityIata = segments.first().destination,
            checkIn = checkIn,
            checkOut = checkOut,
            adults = passengers.adults,
            kids = List(passengers.children) { CHILD_AGE } + List(passengers.infants) { INFANT_AGE },
            currency = searchParams.currency.orEmpty(),
        )
    }

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        const val CHILD_AGE = 7
        const val INFANT_AGE = 1
    }
}
