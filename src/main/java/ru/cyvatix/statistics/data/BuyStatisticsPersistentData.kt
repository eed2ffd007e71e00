package ru.cyvatix.statistics.data

import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams

/**
 * Statistics state of one purchase: the ticket and offer chosen before the purchase browser opens,
 * read by the browser's events until the next purchase replaces it.
 */
class BuyStatisticsPersistentData {

    var boughtTicketParams: BoughtTicketParams? = null
    var clickId: String? = null
    var browserOpenTime: Long = 0

    fun reset() {
        boughtTicketParams = null
        clickId = null
        browserOpenTime = 0
    }
}
