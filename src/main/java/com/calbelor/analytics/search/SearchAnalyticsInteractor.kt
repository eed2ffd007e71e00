/*
 * Turns the search repository's stream of search stages into analytics by writing timings,
 * parameters and result statistics into SearchAnalyticsData and sending search events.
 * Constructing the object subscribes four times to the same searchStream. One subscription routes
 * start, progress and live-result stages, one stores each stage as the previous stage, one handles
 * final results and one handles errors. trackSearchStart resets the per-search data, so the other
 * stage handlers write into the record that the latest start created. The UI-facing methods write
 * screen state, flags and de-duplicated hotel events into those same data holders.
 */
package com.calbelor.analytics.search

import android.content.res.Resources

import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchInfo
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.search.SearchScreenView
import com.calbelor.ui.screen.search.SearchScreenView.State.Progress
import com.calbelor.ui.screen.search.SearchScreenView.State.Results
import com.ixdelia.utils.kotlin.DateUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy

import org.threeten.bp.LocalDateTime

import timber.log.Timber

class SearchAnalyticsInteractor(
    searchRepository: SearchRepository,
    val appPreferences: AppPreferences,
    val searchAnalytics: SearchAnalytics,
    val searchAnalyticsData: SearchAnalyticsData,
    val appAnalytics: AppAnalytics,
    val appAnalyticsData: AppAnalyticsData,
    val analyticsPreferences: AnalyticsPreferences,
    val searchAnalyticsPreferences: SearchAnalyticsPreferences,
    val resources: Resources,
) {

    /**
     * Holds all four searchStream subscriptions made in init, so disposing it stops every
     * repository-driven tracking path at once.
     */
    val disposables = CompositeDisposable()

    init {
        // trackSearchStage ignores final results and errors, because the dedicated subscriptions
        // below handle them.
        searchRepository
            .searchStream
            .subscribeBy(
                onError = Timber::e,
                onNext = this::trackSearchStage
            )
            .addTo(disposables)
        // A canceled search is only remembered while the previous stage is still "waiting"
        searchRepository
            .searchStream
            .filter { it !is Search.Canceled || searchAnalyticsPreferences.previousSearchStage.get() == "waiting" }
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    searchAnalyticsPreferences.previousSearchStage.setData(it)
                }
            )
            .addTo(disposables)
        // Only emissions with isFinal true pass this filter, so one Results emission reaches
        // either trackLiveResults or trackFinalResults, never both.
        searchRepository
            .searchStream
            .ofType<Search.Results>()
            .filter(Search.Results::isFinal)
            .subscribeBy(
                onError = Timber::e,
                onNext = { results ->
                    trackFinalResults(results)
                }
            )
            .addTo(disposables)
        searchRepository
            .searchStream
            .ofType<Search.Error>()
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    trackError(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Results with isFinal true match the Results branch but do nothing here, and any other stage
     * type returns without tracking.
     */
    fun trackSearchStage(search: Search) {
        when (search) {
            is Search.Initial -> trackSearchStart(search)
            is Search.Progress -> trackSearchProgress(search)
            is Search.Results -> if (!search.isFinal) {
                trackLiveResults(search)
            }
            else -> return
        }
    }

    fun trackSearchStart(search: Search) {
        // Reset must run first, because the isSet and containsKey guards used later would
        // otherwise keep the previous search's preload time and gate times.
        searchAnalyticsData.reset()
        val date = LocalDateTime.now()
        // The count is incremented before fillSearchAnalyticsData runs, so the searchDefault check
        // reads the already-incremented value: 1 on the first search.
        appPreferences.searchCount.increment()
        searchAnalyticsData.searchStartDateTime.set(date)
        // Parameters are filled before SearchStarted is sent, and previousSearchDate is stored
        // only after the event.
        fillSearchAnalyticsData(search.initialData)
        searchAnalytics.sendEvent(SearchAnalyticsEvent.SearchStarted)
        searchAnalyticsPreferences.previousSearchDate.set(date)
    }

    fun trackSearchProgress(search: Search.Progress) {
        // The search id is first taken from progress stages, because the initial stage does not
        // supply a searchInfo here.
        searchAnalyticsData.searchId.set(search.searchInfo.searchId)
        trackGatesCompletionTimes(
            searchInfo = search.searchInfo,
            gatesStatusMap = search.gatesStatusMap
        )
    }

    fun trackLiveResults(search: Search.Results) {
        searchAnalyticsData.searchId.set(search.searchInfo.searchId)
        trackGatesCompletionTimes(
            search.searchInfo,
            gatesStatusMap = search.gatesStatusMap
        )
        // Keeps the earliest live-results time: if results arrive at 12:00:01 and again at
        // 12:00:03, 12:00:01 stays.
        with(searchAnalyticsData.searchPreloadDateTime) {
            if (!isSet) {
                set(LocalDateTime.now())
            }
        }
    }

    /**
     * Records, per gate name, the first moment its status was true, all stamped with one shared
     * timestamp per call. Given {3=true, 5=false} at 12:00, only gate 3's name is stored, and a
     * later emission with 3=true keeps 12:00. Every true gate id must exist in searchInfo.gates,
     * otherwise first throws.
     */
    fun trackGatesCompletionTimes(
        searchInfo: SearchInfo,
        gatesStatusMap: Map<Int, Boolean>
    ) {
        val date = LocalDateTime.now()
        gatesStatusMap.filterValues { it }.forEach { (gateId) ->
            val gateName = searchInfo.gates.first { it.id == gateId }.name
            with(searchAnalyticsData.resultsGatesDurationMap) {
                if (!containsKey(gateName)) {
                    this[gateName] = date
                }
            }
        }
    }

    fun trackFinalResults(searchResults: Search.Results) {
        val date = LocalDateTime.now()
        searchAnalyticsData.run {
            searchFinishDateTime.set(date)
            searchFinished.set(true)
        }
        // The finish date in preferences is built from the current epoch millis, separately from
        // the LocalDateTime stored in the per-search data.
        searchAnalyticsPreferences.previousSearchFinishDate.set(DateUtils.fromUtcTime(System.currentTimeMillis()))
        searchAnalyticsData.searchId.set(searchResults.searchInfo.searchId)
        trackGatesCompletionTimes(searchResults.searchInfo, gatesStatusMap = searchResults.gatesStatusMap)
        fillAbData(searchResults.searchInfo)
        fillWithSearchData(searchResults)
        // An empty hotel list sends an extra content-error event; ResultsReceived is still sent
        // afterwards.
        if (searchResults.hotels.isEmpty()) {
            appAnalytics.sendEvent(AppAnalyticsEvent.OnContentError(Constants.ContentError.NoResults))
        }
        // If no live results preceded the final ones, the preload time equals the finish time.
        val searchPreloadDateTimeValue = searchAnalyticsData.searchPreloadDateTime
        if (!searchPreloadDateTimeValue.isSet) {
            searchPreloadDateTimeValue.set(date)
        }
        // Sent last so that it follows every field written above.
        searchAnalytics.sendEvent(SearchAnalyticsEvent.ResultsReceived)
    }

    fun trackError(searchError: Search.Error) {
        searchAnalytics.sendEvent(SearchAnalyticsEvent.SearchError(searchError.error))
    }

    /**
     * The filter and hotel hooks only set flags and the current screen; none of them sends an
     * event.
     */
    fun trackFiltersOpened() {
        appAnalyticsData.currentSearchStateScreen.setData(Constants.SearchStateScreen.FILTERS)
        searchAnalyticsData.filtersOpened.set(true)
    }

    fun trackHotelOpened() {
        appAnalyticsData.currentSearchStateScreen.setData(Constants.SearchStateScreen.HOTEL)
    }

    fun trackFiltersChanged() {
        searchAnalyticsData.filtersInteracted.set(true)
    }

    fun trackStateChanged(state: SearchScreenView.State) {
        appAnalyticsData.currentSearchStateScreen.setData(
            when (state) {
                is Progress -> Constants.SearchStateScreen.PROGRESS
                is Results.List -> Constants.SearchStateScreen.RESULTS_LIST
                is Results.Map -> Constants.SearchStateScreen.RESULTS_MAP
            }
        )
        // mapOpened is only ever set to true here, so it stays true after the user returns to the
        // list.
        if (state == Results.Map) {
            searchAnalyticsData.mapOpened.set(true)
        }
    }

    fun trackHotelImpression(
        hotel: GodHotel,
        searchId: String,
        source: Constants.HotelImpressionSource,
        positionInList: Int
    ) {
        // Hotel ids already in uniqueHotelsImpressions are skipped. If a hotel is seen at position
        // 2 and then at position 7, only the position-2 event is sent.
        if (hotel.hotel.id !in searchAnalyticsData.uniqueHotelsImpressions) {
            searchAnalytics.sendEvent(
                SearchAnalyticsEvent.HotelImpression(
                    hotel = hotel,
                    searchId = searchId,
                    source = source,
                    positionInList = positionInList
                )
            )
            searchAnalyticsData.uniqueHotelsImpressions.addData(hotel.hotel.id)
        }
    }

    fun trackHotelInteraction(
        hotel: GodHotel,
        searchId: String,
        source: Constants.HotelImpressionSource,
        positionInList: Int
    ) {
        // Same de-duplication as impressions, but it uses a separate id set, so one hotel can
        // produce one impression and one interaction.
        if (hotel.hotel.id !in searchAnalyticsData.uniqueHotelsInteractions) {
            searchAnalytics.sendEvent(
                SearchAnalyticsEvent.HotelInteraction(
                    hotel = hotel,
                    searchId = searchId,
                    source = source,
                    positionInList = positionInList
                )
            )
            searchAnalyticsData.uniqueHotelsInteractions.addData(hotel.hotel.id)
        }
    }

    /**
     * A/B values come from the final results' searchInfo and go to analytics preferences rather
     * than the per-search data.
     */
    fun fillAbData(searchInfo: SearchInfo) {
        analyticsPreferences.abGroup.set(searchInfo.abGroup)
        analyticsPreferences.abName.set(searchInfo.abName)
    }

    fun fillSearchAnalyticsData(initialData: SearchInitialData) {
        initialData.searchParams.let { search ->
            val checkInDayDiff = DateUtils.daysBetween(search.calendarData.checkIn, DateUtils.today())
            searchAnalyticsData.run {
                searchType.setData(search.destinationData.type)
                searchName.set(search.searchName())
                searchDepth.set(checkInDayDiff)
                searchLength.set(search.calendarData.nightsCount)
                searchAdultsCount.set(search.guestsData.adults)
                searchCheckIn.set(search.calendarData.checkIn)
                searchCheckOut.set(search.calendarData.checkOut)
                // Missing latin names are stored as empty strings rather than left unset.
                searchLatinFullName.set(search.destinationData.latinFullName ?: "")
                searchLatinCityName.set(search.destinationData.latinCityName ?: "")
                searchLatinCountry.set(search.destinationData.latinCountry ?: "")
                searchAdultsCount.set(search.guestsData.adults)
                // Kids are counted from the list size, while children and infants are stored from
                // their own counts.
                searchKidsCount.set(search.guestsData.kids.size)
                searchChildrenCount.set(search.guestsData.childrenCount)
                searchInfantCount.set(search.guestsData.infantCount)
                searchCurrency.set(search.additionalData.currency)
                searchRepeat.set(initialData.isRepeatedSearch)
                // Can be true only on the first search ever, because the count was incremented
                // before this read; from the second search on it is always false.
                searchDefault.set(appPreferences.searchCount.get() == 1 && search.isDefaultSearchParams())
                contentId.setData(search.destinationData)
                // This branch must follow the contentId.setData above: for a map point it removes
                // both the location id and the content id that was just set.
                if (search.destinationData !is DestinationData.MapPoint) {
                    searchLocationId.set(search.destinationData.cityId)
                } else {
                    searchLocationId.remove()
                    contentId.remove()
                }
                // hotelId is removed for non-hotel destinations, so a hotel search's id is not
                // carried into the next search.
                if (search.destinationData is DestinationData.Hotel) {
                    hotelId.set(search.destinationData.hotelId)
                } else {
                    hotelId.remove()
                }
            }
        }
    }

    /**
     * Available hotels are those neither sold out nor without rooms: 10 hotels with 2 sold out and
     * 1 without rooms gives 7. A hotel counts as highlighted if any of its offers has a highlight.
     */
    fun fillWithSearchData(results: Search.Results) {
        val hotels = results.hotels
        val soldOut = hotels.count { it.roomsAvailability == RoomsAvailability.SOLD_OUT }
        val noRooms = results.hotels.count { it.roomsAvailability == RoomsAvailability.NO_ROOMS }
        val total = results.hotels.size
        searchAnalyticsData.run {
            resultsHotels.set(total)
            resultsSoldOut.set(soldOut)
            resultsNoRooms.set(noRooms)
            resultsHighlighted.set(hotels.filter { hotel -> hotel.offers.any { it.highlight != null } }.size)
        }
        fillWithCommonSearchData(results)
        val available = total - noRooms - soldOut
        searchAnalyticsData.resultsAvailable.set(available)
    }

    fun fillWithCommonSearchData(results: Search.Results) {
        // Offers from all hotels are pooled, so the gate count and the lowest price cover the
        // whole result set.
        val offers = results.hotels.flatMapTo(ArrayList()) { it.offers }
        searchAnalyticsData.resultsGates.set(calculateGates(offers))
        searchAnalyticsData.resultsLowestPrice.set(calculateLowestPrice(offers))
        // Badges are de-duplicated by code, keeping the first occurrence's order.
        val uniqueBadges = results.hotels.flatMapTo(ArrayList()) { it.badges }
            .distinctBy { it.code }
            .map(Badge::code)
        searchAnalyticsData.resultsBadges.setData(uniqueBadges)
    }

    /**
     * User-location and map-point searches return the literal "Location" directly, which skips the
     * elvis operator. Other types fall back to an empty string when their latin name is null.
     */
    fun SearchParams.searchName(): String {
        val destinationData = destinationData
        return when (destinationData.type) {
            DestinationType.HOTEL -> destinationData.latinCityName
            DestinationType.LOCATION_POI -> destinationData.locationLatinName
            DestinationType.USER_LOCATION, DestinationType.MAP_POINT -> {
                return "Location"
            }
            else -> destinationData.latinCityName
        } ?: ""
    }

    /**
     * Counts distinct gate ids: offers from gates 4, 4 and 9 give 2.
     */
    fun calculateGates(offers: List<Proposal>): Int {
        return offers.map { it.gate.id }.toSet().size
    }

    /**
     * Picks the offer with the smallest priceInUsd but returns that offer's price field. With no
     * offers it returns 0.0.
     */
    fun calculateLowestPrice(offers: List<Proposal>): Double {
        return offers.minByOrNull { it.priceInUsd }?.price ?: 0.0
    }

    /**
     * Default means exactly 2 adults, no kids, and the same city id and check-in and check-out
     * dates as the default form data. Other parameters such as currency are not compared.
     */
    fun SearchParams.isDefaultSearchParams(): Boolean {
        if (guestsData.adults != 2 || guestsData.kids.isNotEmpty()) {
            return false
        }
        val defaultSearchFormData = SearchParamsFactory.createDefaultSearchFormData(resources)
        // If the default destination is not a City, no search counts as default.
        val defaultSearchData = (defaultSearchFormData.destinationData as? DestinationData.City)
            ?: return false
        return defaultSearchData.cityId == destinationData.cityId &&
                defaultSearchFormData.calendarData.checkIn == calendarData.checkIn &&
                defaultSearchFormData.calendarData.checkOut == calendarData.checkOut
    }
}
