package ru.cyvatix.search.stats.params

/** The first tickets a realtime search showed: what the "first tickets arrived" event reports. */
data class FirstTicketsArrivedParams(
    val searchId: String,
    val ticketSignatures: List<String>,
    val mainAirlines: List<String>,
    val mainGateIds: List<Long?>,
    val unifiedPrices: List<Long?>,
    val arrivingCounter: Int
)
