package ru.cyvatix.screen.agencies.model

import ru.cyvatix.core.search.`object`.BaggageInfo

/**
 * Display texts for the checked baggage and hand baggage of one offer segment. The info texts are
 * null when nothing is known; dimensions are null when the gate gave none. isRelative is true when
 * the allowance depends on the fare rather than being fixed per passenger.
 */
data class BaggageDescription(
    val baggageType: BaggageInfo.Type,
    val baggageInfo: String?,
    val baggageDimensions: String?,
    val handbagsType: BaggageInfo.Type,
    val handbagsInfo: String?,
    val handbagsDimensions: String?,
    val isRelative: Boolean,
    val hideUnknownBaggage: Boolean
)
