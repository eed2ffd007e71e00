package ru.cyvatix.screen.purchasebrowser.statistics.model

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * The ticket and offer that the user goes to buy, with the search it came from; kept for the
 * purchase statistics.
 */
data class BoughtTicketParams(
    val proposal: Proposal,
    val searchParams: SearchParams?,
    val gateKey: String?,
    val airlines: Map<String, AirlineData>?,
    val gates: Map<String, GateData>?,
    val offerKey: String?,
    val searchId: String?,
    val isDetailsPageSefy: Boolean = false,
    val isPreviewModalSefy: Boolean = false,
    val agencyIndex: Int? = null,
    val offerIndex: Int? = null,
    val hasBaggage: Boolean = false,
    val upSellAvailable: Boolean = false,
) {

    val gateName: String?
        get() = gateKey?.let { gates?.get(it)?.label }
}
