/*
 * Records the chosen ticket and the open time in shared persistent data and forwards
 * purchase-browser events to BrowserStatistics, which reads that data back for every event.
 * fillBuyStatisticsPersistentData has to run first, because later calls use the stored click id
 * and open time.
 */
package ru.cyvatix.screen.purchasebrowser.statistics

import com.ixdelia.utils.rx.RxSchedulers
import java.util.concurrent.TimeUnit
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams
import ru.cyvatix.screen.purchasebrowser.statistics.model.WebViewRawEvent
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * Statistics of a purchase: the ticket chosen on the ticket, agencies or results screen is stored
 * first, then the purchase browser reports its events against it.
 */
class BrowserStatisticsInteractor(
    private val asAppStatistics: AsAppStatistics,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val browserStatistics: BrowserStatistics,
    private val persistentData: BuyStatisticsPersistentData,
    private val resultsStatsPersistentData: ResultsStatsPersistentData,
    private val profileStorage: ProfileStorage,
    private val documentsRepository: DocumentsRepository,
    private val rxSchedulers: RxSchedulers,
) {

    fun fillBuyStatisticsPersistentData(params: BoughtTicketParams) {
        // Clears the previous purchase first, so an old click id or open time cannot leak into
        // this one.
        persistentData.reset()
        persistentData.boughtTicketParams = params
        persistentData.browserOpenTime = System.currentTimeMillis()
        resultsStatsPersistentData.isFlightDetailsShown = true
        // Sent only after the ticket is stored, so the click event already carries the ticket's
        // parameters.
        browserStatistics.sendTicketClick()
    }

    fun trackTicketBuySuccess(clickId: String) {
        // Stored so that autofill reports arriving without a click id can fall back to it.
        persistentData.clickId = clickId
        browserStatistics.sendTicketClickSuccess(clickId)
    }

    fun trackBrowserClosed(closingTime: Long) {
        val openTime = persistentData.browserOpenTime
        // An open time of zero or less gives 0 seconds. Otherwise the milliseconds are truncated:
        // opened at 1_000_000 and closed at 1_065_500 gives 65 seconds.
        val seconds = if (openTime > 0) TimeUnit.MILLISECONDS.toSeconds(closingTime - openTime) else 0
        browserStatistics.sendCheckoutClose(seconds)
    }

    fun trackAutofill(clickId: String?, gateKey: String?, isSuccess: Boolean) {
        browserStatistics.sendAutofill(clickId ?: persistentData.clickId, gateKey, isSuccess)
    }

    fun trackWebView(event: WebViewRawEvent) {
        // Page events without a name are dropped, and missing params become an empty map.
        val name = event.name ?: return
        browserStatistics.sendWebViewEvent(name, event.params.orEmpty())
    }

    fun trackTicketOutdated() {
        browserStatistics.sendTicketOutdated()
    }

    fun trackGeneralError(reason: String) {
        browserStatistics.sendGeneralError(reason)
    }
}
