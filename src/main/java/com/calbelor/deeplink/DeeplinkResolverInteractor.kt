/*
 * Joins resolve and observeResolvedSearches through a relay. Params pushed by resolve are looked
 * up on the io scheduler and emitted by observeResolvedSearches, and a newer push cancels a lookup
 * still running for an older one. resolveSearch performs the single lookup: the destination comes
 * from the api, and the request flags come from the link's attribution fields.
 */
package com.calbelor.deeplink

import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import timber.log.Timber

/**
 * Turns the launch params of a deep link (or of the install attribution) into the search they
 * ask for: the city or hotel is looked up, the dates and adults are taken as given, the rest from
 * the last search.
 */
class DeeplinkResolverInteractor(
    private val calbelorApi: CalbelorApi,
    private val buildInfo: BuildInfo,
    private val urlShortener: UrlShortener,
    private val rxSchedulers: RxSchedulers,
    private val searchPreferences: SearchPreferences
) {

    /**
     * A PublishRelay keeps nothing, so params pushed while nobody observes are lost; the relay
     * itself never completes or fails.
     */
    private val launchParamsRelay = PublishRelay.create<LaunchParams>()

    fun resolve(launchParams: LaunchParams) {
        launchParamsRelay.accept(launchParams)
    }

    /**
     * A failed lookup is logged and dropped; the stream itself never fails.
     */
    fun observeResolvedSearches(): Observable<SearchInitialData> =
        launchParamsRelay
            .switchMapMaybe { params ->
                resolveSearch(params)
                    .subscribeOn(rxSchedulers.io())
                    .doOnError(Timber::e)
                    .onErrorComplete()
            }

    /**
     * It runs on whatever scheduler subscribes to it and passes api errors on. It emits nothing
     * when no destination resolves, and it reads the last search params only once the destination
     * has arrived.
     */
    fun resolveSearch(launchParams: LaunchParams): Maybe<SearchInitialData> =
        resolveDestination(launchParams).map { destination ->
            val lastParams = searchPreferences.lastSearchSearchParams.get()
            val checkIn = launchParams.checkIn
            val checkOut = launchParams.checkOut
            // Dates are taken only as a pair: a link with checkIn but no checkOut keeps the last
            // search's calendar. A link with adults of 2 gives GuestsData(2, emptyList()); a link
            // without adults keeps the last guests.
            val searchParams = SearchParams(
                destinationData = destination,
                calendarData = if (checkIn != null && checkOut != null) CalendarData(checkIn, checkOut) else lastParams.calendarData,
                guestsData = launchParams.adults?.let { GuestsData(it, emptyList()) } ?: lastParams.guestsData,
                additionalData = lastParams.additionalData
            )
            SearchInitialData(searchParams, requestFlags(launchParams))
        }

    /**
     * The target picks the lookup, and its id must be present. A HOTEL target without hotelId, or
     * a NONE target, ends in the empty else branch. Both api calls get the engine of the build's
     * hotels search mode.
     */
    private fun resolveDestination(launchParams: LaunchParams): Maybe<DestinationData> {
        val engine = buildInfo.hotelsSearchMode.engine
        val cityId = launchParams.cityId
        val hotelId = launchParams.hotelId
        return when {
            launchParams.target == LaunchParams.Target.HOTEL && hotelId != null ->
                calbelorApi.hotelInfo(hotelId, engine).map<DestinationData> { DestinationData.Hotel(it) }.toMaybe()
            // Asks for a single id; an empty answer list gives an empty Maybe rather than an
            // error.
            launchParams.target == LaunchParams.Target.CITY && cityId != null ->
                calbelorApi.cities(listOf(cityId), engine)
                    .flatMapMaybe { cities -> cities.firstOrNull()?.let { Maybe.just<DestinationData>(DestinationData.City(it)) } ?: Maybe.empty() }
            launchParams.target == LaunchParams.Target.IATA && launchParams.iata != null -> {
                // The hotels api has no airport lookup; such links open nothing.
                Timber.w("Deep link to airport %s is not resolvable", launchParams.iata)
                Maybe.empty()
            }
            else -> Maybe.empty()
        }
    }

    /**
     * utmDetail joins the UTM fields that are present with underscores. Medium cpc, no campaign
     * and content x give cpc_x; no UTM fields give an empty string. A missing source or hls
     * becomes an empty string, and marker is passed on as given.
     */
    private fun requestFlags(launchParams: LaunchParams) = RequestFlags(
        marker = launchParams.marker,
        source = launchParams.utmSource.orEmpty(),
        section = "",
        func = FUNC_DEEPLINK,
        badge = "",
        hls = launchParams.hls.orEmpty(),
        utmDetail = listOfNotNull(launchParams.utmMedium, launchParams.utmCampaign, launchParams.utmContent)
            .joinToString(separator = "_")
    )


    private companion object {
        const val FUNC_DEEPLINK = "deeplink"
    }
}
