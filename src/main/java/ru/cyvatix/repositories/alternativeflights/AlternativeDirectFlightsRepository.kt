/*
 * Loads the direct-only calendar prices for the route of the stored search params. It reduces them
 * to sorted, distinct depart and return dates, plus the dates of the cheapest direct price.
 * loadData disposes any earlier request and clears the field before asking, so readers see null
 * until the new answer arrives. The answer is written asynchronously into a volatile field that
 * callers read through the property or getDirectFlightsData.
 */
package ru.cyvatix.repositories.alternativeflights

import cyvatix.common.date.DateUtils
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dates with direct flights on the current search's route (from the direct-only price calendar),
 * loaded when a search starts; null until loaded or when the route has none.
 */
@Singleton
class AlternativeDirectFlightsRepository @Inject constructor(
    private val minPricesService: MinPricesService,
    private val searchParamsRepository: SearchParamsRepository
) {

    /**
     * Volatile because the subscription writes the field on another thread while readers poll it
     * without locks. JvmName keeps its getter from clashing with getDirectFlightsData on the JVM.
     */
    @Volatile
    @get:JvmName("directFlightsDataValue")
    var directFlightsData: DirectFlightsData? = null
        private set

    /** The same data, for callers that ask with a call. */
    fun getDirectFlightsData(): DirectFlightsData? = directFlightsData

    private var disposable = Disposables.disposed()

    fun loadData() {
        disposable.dispose()
        directFlightsData = null
        val params = searchParamsRepository.get()
        // Without an origin the data stays null and no request is made; first() throws on an empty
        // segment list.
        val origin = params.segments.first().origin ?: return
        // A round trip needs exactly two segments and the simple search type; three segments, or
        // any other type, ask for one-way prices.
        val isRoundTrip = params.segments.size == 2 && params.type == SearchParams.TYPE_SIMPLE_SEARCH
        disposable = minPricesService.getCalendarPrices(
            origin = origin,
            destination = params.destinationIata,
            onlyDirect = true,
            tripClass = 0,
            oneWay = !isRoundTrip,
            returnDates = null,
            allReturnDates = null,
            maxTripDuration = null,
            minTripDuration = null,
            flexible = false
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ prices ->
                val direct = prices.filter { it.isDirect }
                // No direct prices leaves the field null, which callers read as a route without
                // direct flights.
                if (direct.isEmpty()) return@subscribe
                // The recommended pair is the depart and return date of the direct price with the
                // lowest value.
                val cheapest = direct.minByOrNull { it.value }
                directFlightsData = DirectFlightsData().apply {
                    departDates = direct.mapNotNull { DateUtils.getDateFromServerFormat(it.departDate) }.distinct().sorted()
                    returnDates = direct.mapNotNull { DateUtils.getDateFromServerFormat(it.returnDate) }.distinct().sorted()
                        .takeIf { isRoundTrip }
                    recommendedDepartDate = DateUtils.getDateFromServerFormat(cheapest?.departDate)
                    recommendedReturnDate = DateUtils.getDateFromServerFormat(cheapest?.returnDate)
                }
            }, Timber::e)
    }
}
