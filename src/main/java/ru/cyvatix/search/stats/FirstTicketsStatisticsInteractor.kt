package ru.cyvatix.search.stats

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.stats.params.FirstTicketsArrivedParams
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports the first [FIRST_TICKETS] tickets shown by a realtime search, once per chunk until a
 * search reaches that many, then stops for that search.
 */
@Singleton
class FirstTicketsStatisticsInteractor @Inject constructor(
    private val searchStatistics: SearchStatistics
) {

    private var counter = 0
    private val finishedSearches = HashSet<String>()

    fun sendArrivedEvent(searchId: String, proposals: List<Proposal>) {
        if (searchId in finishedSearches || proposals.isEmpty()) return
        counter++
        val first = proposals.take(FIRST_TICKETS)
        searchStatistics.sendFirstTicketArrivedEvent(
            FirstTicketsArrivedParams(
                searchId = searchId,
                ticketSignatures = first.map { it.sign },
                mainAirlines = first.map { it.validatingCarrier.orEmpty() },
                // the offers are keyed by gate id: the main offer's gate
                mainGateIds = first.map { ticket ->
                    ticket.offers?.entries?.find { ticket.mainOffer in it.value.values }?.key?.toLongOrNull()
                },
                unifiedPrices = first.map { it.mainOffer?.unifiedPrice },
                arrivingCounter = counter
            )
        )
        if (first.size >= FIRST_TICKETS) finishedSearches.add(searchId)
    }

    /** The search is over: nothing more is reported for it. */
    fun recycleSearch(searchId: String) {
        finishedSearches.add(searchId)
    }

    fun reset() {
        counter = 0
    }

    private companion object {
        const val FIRST_TICKETS = 5
    }
}
