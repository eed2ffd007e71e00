package ru.cyvatix.screen.ticket.statistics

/**
 * Everything the "ticket showed" and "ticket info showed" events report about one ticket.
 * Prices are whole units of the user's currency (price) or of the default currency
 * (unifiedPrice, secondUnifiedPrice); durations are minutes. isSearchFinished and source are sent
 * with the info event only; serviceName names the product that showed the ticket, when set.
 */
data class TicketStatisticsParams(
    val searchId: String,
    val sign: String,
    val mainAirline: String?,
    val airlines: List<String>,
    val ticketPosition: Int,
    val mainGateId: String?,
    val gateIds: List<String>,
    val flightCount: Int,
    val upSellAvailable: Boolean,
    val baggageOption: Map<String, Any>?,
    val price: Long,
    val unifiedPrice: Long,
    val secondUnifiedPrice: Long?,
    val currency: String,
    val flightsTimeBySegments: List<Long>,
    val layoversCount: Int,
    val layoversLength: Long,
    val bagdes: List<String>,
    val tags: List<String>,
    val rating: Float,
    val popularity: Double,
    val renderCounter: Int,
    val isSearchResultsExpired: Boolean,
    val isSearchFinished: Boolean? = null,
    val source: String? = null,
    val serviceName: String? = null
)
