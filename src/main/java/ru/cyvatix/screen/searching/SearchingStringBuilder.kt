/*
 * Builds the display strings for the searching screen from the current search. One string is a
 * route title from the city names of the origin and destination codes. Another is a
 * date-and-passenger line, and the last is a progress label. The first two are Singles subscribed
 * on the computation scheduler. The third is built synchronously.
 */
package ru.cyvatix.screen.searching

import cyvatix.common.places.service.repository.PlacesRepository
import com.ixdelia.utils.kotlin.DateToStringFormatter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

class SearchingStringBuilder(
    private val searchParamsRepository: SearchParamsRepository,
    private val placesRepository: PlacesRepository,
    private val stringProvider: StringProvider,
) {

    /**
     * The search params are read when this method is called, not at subscription. zip emits only
     * after both city-name lookups succeed, and an error from either one fails the result.
     */
    fun buildOriginDestinationString(): Single<String> = Singles.zip(
        placesRepository.getCityNameForIata(searchParamsRepository.get().segments.first().origin ?: ""),
        placesRepository.getCityNameForIata(searchParamsRepository.get().destinationIata)
    ) { origin, destination ->
        stringProvider.getString(R.string.range_template_en_dash, origin, destination)
    }.subscribeOn(Schedulers.computation())

    /**
     * Unlike the route string, the params are read lazily, on the computation thread when
     * subscribed.
     */
    fun buildDatesPassengersString(): Single<String> = Single.fromCallable {
        LocalDate.parse(searchParamsRepository.get().segments.first().date) to searchParamsRepository.get().run {
            segments.last().date.takeIf { segments.size > 1 }?.let(LocalDate::parse)
        }
    }.map { (startDate, endDate) ->
        val datePart = endDate?.let { DateToStringFormatter.formatPeriod(startDate, it) }
            ?: DateToStringFormatter.formatDate(startDate)

        // The count picks the plural form and is also a format argument. For example, 2 passengers
        // uses the form for 2 and prints 2.
        val passengers = searchParamsRepository.get().passengers.passengersCount
        stringProvider.getQuantityString(R.plurals.label_dates_passengers, passengers, datePart, passengers)
    }.subscribeOn(Schedulers.computation())

    /** "Searching… 42%" for the progress text of the searching screen. */
    fun buildProgressString(progress: Int): String =
        stringProvider.getString(R.string.searching_progress, progress)
}
