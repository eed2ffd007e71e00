/*
 * Sends an analytics event when a schedule selector item is clicked, pairing the clicked ticket's
 * main-offer price with the currently shown ticket's selected-offer price. The search id and the
 * clicked ticket come from the search results repository, and the method returns quietly if either
 * is missing. The event values are gathered into a string-keyed map, and asStatisticParams then
 * turns those keys into custom statistics params before the map goes to the tracker.
 */
package ru.cyvatix.screen.ticket.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule.ScheduleItem.ScheduleItemType

class TicketScheduleStatistics(
    private val getTicket: GetCurrentTicketUseCase,
    private val searchResultsRepository: SearchResultsRepository,
    private val statisticsTracker: StatisticsTracker
) {

    fun sendScheduleSelectorClick(
        ticketSign: String,
        type: ScheduleItemType,
        isAvailable: Boolean
    ) {
        // No event is sent without a search id or without a main-offer price for the given sign.
        val searchId = searchResultsRepository.searchId ?: return
        val unifiedPrice = searchResultsRepository.getTicket(ticketSign)?.mainOffer?.unifiedPrice
            ?: return

        // "Previous Price" is the forAll total of the current ticket's selected offer, while
        // "Price" below is the clicked ticket's whole unifiedPrice value as returned.
        val previousPrice = getTicket().selectedOffer.unifiedPrice.forAll

        val params = mapOf(
            "Search Id" to searchId,
            "Ticket Signature" to ticketSign,
            "Schedule Type" to type.asString(),
            "Previous Price" to previousPrice,
            "Price" to unifiedPrice,
            "Is Slot Available" to isAvailable
        ).asStatisticParams()

        statisticsTracker.trackEvent(StatisticsEvent.ScheduleSelectorClick, params)
    }

    /**
     * Only OUTBOUND reports "depart"; every other type reports "return".
     */
    fun ScheduleItemType.asString(): String {
         return when(this) {
             ScheduleItemType.OUTBOUND -> "depart"
             else -> "return"
         }
    }

    /**
     * Values are kept unchanged; each string key is wrapped in StatisticsParam.CustomParam.
     */
    fun <T> Map<String, T>.asStatisticParams(): Map<StatisticsParam, T> {
        return mapKeys { (key, _)-> StatisticsParam.CustomParam(key) }
    }
}
