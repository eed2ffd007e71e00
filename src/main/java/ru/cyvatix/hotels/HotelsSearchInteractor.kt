package ru.cyvatix.hotels

import com.calbelor.analytics.Constants.SearchStartSource
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.dependencies.CyvatixDependencies

/**
 * Starts hotel searches from the flights side (waiting screen, results, push, payment success)
 * through the hotels SDK; the hotels tab then shows the running search.
 */
class HotelsSearchInteractor {

    /** City codes a background hotel search was already started for in this session. */
    val alreadySearchedCityCodes: MutableSet<String> = Collections.synchronizedSet(HashSet())

    private val searchRepository get() = CalbelorSdkComponent.get().searchRepository()

    /** Opens the hotels tab and runs the search for the given params there. */
    fun runHotelsSearch(params: SearchParams) {
        startSearch(params, SearchStartSource.UNKNOWN)
        CyvatixDependencies.get().appRouter().switchTab(HotelsTab)
    }

    /** Starts the search for the city of [iata] and opens its results in the hotels tab once it started. */
    fun startHotelsCitySearch(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
        source: SearchStartSource
    ): Completable =
        startHotelsCitySearchInBackground(iata, checkIn, checkOut, passengers, source)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { CyvatixDependencies.get().appRouter().launch(HotelsTab, SearchFragment.create(searchFeatureDependencies())) }

    /** Starts the search for the city of [iata] (the hotels' city of that code) without leaving the current screen. */
    fun startHotelsCitySearchInBackground(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
        source: SearchStartSource
    ): Completable {
        val hotels = searchFeatureDependencies()
        return hotels.calbelorApi().autocomplete(iata, hotels.buildInfo().hotelsSearchMode.engine)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { found ->
                val destination = DestinationData.City(found.cities.firstOrNull { iata in it.iata } ?: found.cities.first())
                val params = SearchParams(
                    destinationData = destination,
                    calendarData = CalendarData(checkIn, checkOut),
                    guestsData = GuestsData(passengers.adults, List(passengers.children + passengers.infants) { CHILD_AGE }),
                    additionalData = AdditionalData(CyvatixDependencies.get().appPreferences().currency.get())
                )
                startSearch(params, source)
            }
            .ignoreElement()
    }

    fun isSearchStarted(): Boolean = searchRepository.searchStream.value != null

    /** Runs the last search again, e.g. with a new currency or region. */
    fun restartHotelsSearch() {
        val search: Search = searchRepository.searchStream.value ?: return
        searchRepository.startSearch(search.initialData.copy(isRepeatedSearch = true))
    }

    fun cancelHotelsSearch() {
        searchRepository.cancelSearch()
    }

    private fun startSearch(params: SearchParams, source: SearchStartSource) {
        AppAnalyticsComponent.get().appAnalyticsInteractor().setSearchSource(source)
        val flags = RequestFlags(
            marker = null,
            source = SOURCE_FLIGHTS,
            section = source.name.lowercase(),
            func = "",
            badge = "",
            hls = "",
            utmDetail = ""
        )
        searchRepository.startSearch(SearchInitialData(params, flags))
    }

    companion object {
        private const val SOURCE_FLIGHTS = "flights"
        private const val CHILD_AGE = 7
    }
}
