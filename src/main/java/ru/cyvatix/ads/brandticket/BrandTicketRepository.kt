package ru.cyvatix.ads.brandticket

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement.BrandTicketPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.core.TypedAdvertisement
import cyvatix.flights.ads.core.format.brandticket.BrandTicketParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.SearchDataRepository
import timber.log.Timber

/**
 * The brand ticket of the current search: an advertised gate whose cheapest ticket is pinned on
 * top of the results. Nothing is advertised until the ad network answers, or ever without one.
 */
class BrandTicketRepository(
    private val flightsAdvertisementProvider: FlightsAdvertisementProvider,
    private val searchDataRepository: SearchDataRepository,
    private val rxSchedulers: RxSchedulers,
) {

    private val disposable = CompositeDisposable()

    var advertisement: TypedAdvertisement<BrandTicketParams>? = null
        private set

    /** The cheapest ticket of the advertised gate in the current results, if it has any. */
    val advertProposal: Proposal?
        @JvmName("advertProposalValue") get() {
            val gateId = advertisement?.params?.gateId ?: return null
            return searchDataRepository.searchData?.proposals
                ?.filter { it.offers[gateId]?.isNotEmpty() == true }
                ?.minByOrNull { proposal -> proposal.offers[gateId]?.values?.minOf { it.unifiedPrice } ?: Long.MAX_VALUE }
        }

    fun getAdvertProposal(): Proposal? = advertProposal

    fun init(searchParams: SearchParams) {
        disposable.clear()
        advertisement = null
        val targeting = mapOf(
            "origin" to searchParams.segments.first().origin,
            "destination" to searchParams.segments.first().destination,
            "trip_class" to searchParams.tripClass,
        )
        flightsAdvertisementProvider.getAdvertisement(BrandTicketPlacement, targeting)
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = { Timber.w(it) },
                onSuccess = { advertisement = it }
            )
            .addTo(disposable)
    }

    fun trackClick() {
        advertisement?.trackClick()
    }

    fun trackImpression() {
        advertisement?.trackImpression()
    }
}
