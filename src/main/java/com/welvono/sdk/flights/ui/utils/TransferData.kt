package com.welvono.sdk.flights.ui.utils

/**
 * The layover after a leg of the ticket card: the general note, the warnings (each empty when it
 * does not apply), the layover's duration and the city it is in ([transferCode]).
 */
data class TransferData(
    val transferInfo: String,
    val visa: String,
    val recheckBaggage: String,
    val nightTransfer: String,
    val airportChange: String,
    val shortLayover: String,
    val transferDuration: String,
    val transferCode: String,
) {
    val hasTransferInfo: Boolean
        get() = transferInfo.isNotEmpty()
}
