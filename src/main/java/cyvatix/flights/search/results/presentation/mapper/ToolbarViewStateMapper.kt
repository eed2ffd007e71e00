/*
 * Builds the two toolbar lines of the results screen. The route line runs from the first segment's
 * origin city to the last segment's destination city, with both names looked up through
 * PlacesRepository. The second line holds the travel dates and the passenger count. The route
 * comes as a Single subscribed on the computation scheduler, and the date line is built
 * synchronously when that Single emits.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.presentation.ResultsToolbarViewState
import cyvatix.flights.search.shared.searchparams.SearchParams
import com.ixdelia.utils.kotlin.DateToStringFormatter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

class ToolbarViewStateMapper(
    private val placesRepository: PlacesRepository,
    private val stringProvider: StringProvider
) {

    fun map(params: SearchParams): Single<ResultsToolbarViewState> {
        return buildRouteString(params).map { routeString ->
            ResultsToolbarViewState(
                routeString = routeString,
                datesPassengersString = buildDatesPassengersString(params)
            )
        }
    }

    fun buildRouteString(params: SearchParams): Single<String> {
        // Searches with several segments show only the outer ends of the trip; first() and last()
        // throw if segments is empty.
        val origin = params.segments.first().origin
        val destination = params.segments.last().destination
        // zip emits only after both city lookups succeed and fails if either one fails.
        return Singles.zip(
            placesRepository.getCityNameForIata(origin.origin),
            placesRepository.getCityNameForIata(destination.origin)
        ) { originCity, destCity ->
            stringProvider.getString(R.string.range_template_en_dash, originCity, destCity)
        }.subscribeOn(Schedulers.computation())
    }

    fun buildDatesPassengersString(params: SearchParams): String {
        // The end date is kept only when there is more than one segment. A one-segment search then
        // shows a single date, and a longer search shows a period from the first segment's date to
        // the last.
        val (startDate, endDate) = params.segments.let { it.first().date to it.last().date }
            .let { (startDate, endDate) ->
                startDate to endDate.takeIf { params.segments.size > 1 }
            }

        val passengersCount: Int = params.passengers.all

        val datePeriod: String = if (endDate == null) {
            DateToStringFormatter.formatDate(startDate)
        } else {
            DateToStringFormatter.formatPeriod(startDate, endDate)
        }

        // passengersCount both selects the plural form and fills the second format argument after
        // the date text.
        return stringProvider.getQuantityString(
            R.plurals.label_dates_passengers,
            passengersCount,
            datePeriod,
            passengersCount
        )
    }
}
