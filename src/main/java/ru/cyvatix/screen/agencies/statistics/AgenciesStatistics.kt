/*
 * Opening the deals screen goes straight to the statistics tracker. The stored buy parameters and
 * the outdated-ticket event go to the browser statistics interactor.
 */
package ru.cyvatix.screen.agencies.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams

/**
 * Events of the agencies list; the offer chosen there is stored for the purchase statistics.
 */
class AgenciesStatistics(
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val statisticsTracker: StatisticsTracker,
) {

    fun sendTicketDealsOpen() {
        statisticsTracker.trackEvent(StatisticsEvent.TicketDealsOpen)
    }

    /**
     * The parameters are kept by the browser statistics interactor, so purchase events sent later
     * can report this offer.
     */
    fun fillBuyStatisticsPersistentData(params: BoughtTicketParams) {
        browserStatisticsInteractor.fillBuyStatisticsPersistentData(params)
    }

    /**
     * The outdated event is tracked by the browser statistics interactor, not by the tracker.
     */
    fun sendTicketOutdated() {
        browserStatisticsInteractor.trackTicketOutdated()
    }
}
