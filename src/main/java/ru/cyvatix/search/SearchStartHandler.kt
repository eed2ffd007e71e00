/*
 * Starts the side loads that go with a new flight search and then asks for an emergency informer
 * message for the searched route. For non-SDK builds, onSearchStarted first triggers the
 * alternative-flight, direct-flight, brand-ticket, media-banner and price-calendar loads. For
 * every app type it then loads winter equipment and runs loadEmergencyInformerMessage.
 * loadEmergencyInformerMessage reads its route from searchParamsRepository rather than from the
 * argument, so that repository must already hold the current search. The logged duration covers
 * only the time spent inside these calls on the calling thread.
 */
package ru.cyvatix.search

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor
import com.ixdelia.utils.BuildInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

class SearchStartHandler(
    private val appBuildInfo: AppBuildInfo,
    private val emergencyInformerInteractor: EmergencyInformerInteractor,
    private val brandTicketRepository: BrandTicketRepository,
    private val mediaBannerRepository: MediaBannerRepository,
    private val alternativeFlightRepository: AlternativeFlightRepository,
    private val directFlightsRepository: AlternativeDirectFlightsRepository,
    private val mobileIntelligenceRepository: MobileIntelligenceRepository,
    private val priceChartLoader: PriceChartLoader,
    private val searchParamsRepository: SearchParamsRepository,
    private val blockingPlacesRepository: BlockingPlacesRepository
) {

    fun onSearchStarted(searchParams: SearchParams) {
        val start = System.nanoTime()

        // SDK builds skip the five loads in this block, but winter equipment and the informer
        // request still run for them.
        if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
            alternativeFlightRepository.loadData()
            directFlightsRepository.loadData()
            brandTicketRepository.init(searchParams)
            mediaBannerRepository.init(searchParams)
            priceChartLoader.loadPriceCalendarData(searchParams)
        }
        mobileIntelligenceRepository.loadWinterEquipment(searchParams)

        loadEmergencyInformerMessage()
        val finish = System.nanoTime()
        // Logs the elapsed time in nanoseconds at debug level through Timber.
        Timber.d("onSearchStarted ${finish - start}ns")
    }

    /**
     * Takes the origin of the first segment, using an empty string when that origin is null, and
     * takes the destination IATA from the same stored params. It resolves both places through
     * synchronous lookups. If any of the four city or country codes is null, it returns without
     * making a request.
     */
    fun loadEmergencyInformerMessage() {
        val origin = searchParamsRepository.get().segments.first().origin ?: ""
        val destination = searchParamsRepository.get().destinationIata
        val originCityCode = blockingPlacesRepository.getPlaceForIataSync(origin).cityCode ?: return
        val originCountryCode = blockingPlacesRepository.getPlaceForIataSync(origin).countryCode ?: return
        val destinationCityCode = blockingPlacesRepository.getPlaceForIataSync(destination).cityCode ?: return
        val destinationCountryCode = blockingPlacesRepository.getPlaceForIataSync(destination).countryCode ?: return
        // onErrorComplete swallows request failures. The work runs on the io scheduler and
        // completes on the main thread. The subscription is not stored anywhere here.
        emergencyInformerInteractor.requestInformerMessage(
            originCityCode,
            originCountryCode,
            destinationCityCode,
            destinationCountryCode
        )
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
