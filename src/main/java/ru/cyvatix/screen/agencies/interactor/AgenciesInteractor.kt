/*
 * Declares the contract the agencies screen uses to read the current proposal and its gates, check
 * whether the proposal is still current or its search date has passed, start a new search, load
 * agencies grouped by gate with an optional baggage-only filter, and build, save and report
 * purchase data for a chosen gate and offer.
 */
package ru.cyvatix.screen.agencies.interactor

import cyvatix.flights.booking.model.BuyInfo
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams

interface AgenciesInteractor {

    fun proposalId(gateKey: String, offerKey: String): Long

    fun proposal(): Proposal

    fun isProposalActual(): Boolean

    fun isCurrentSearchDatePassed(): Boolean

    fun startSearch()

    fun searchId(): String

    fun setDataSourceId(id: String)

    fun createBuyInfo(gateKey: String, offerKey: String): BuyInfo

    fun saveBuyInfo(buyInfo: BuyInfo)

    val searchFormPageType: Int

    fun gate(gateKey: String): GateData

    fun generateBoughtTicketStatsParams(
        gateKey: String,
        offerKey: String,
        agencyIndex: Int,
        offerIndex: Int
    ): BoughtTicketParams

    fun loadAgencies(): Single<GroupedByGateOfferViewModel>

    fun setFilterOnlyWithBaggage(filterOnlyWithBaggage: Boolean)

    companion object {
        // Fifteen minutes expressed in milliseconds, which is 900,000.
        val EXPIRATION_TIME_IN_MILLIS: Long = TimeUnit.MINUTES.toMillis(15)
    }
}
