/*
 * Builds the purchase URL for a ticket. For assisted purchases it appends a fragment holding a
 * JSON object of booking click data.
 */
package ru.cyvatix.screen.purchasebrowser.usecase

import cyvatix.flights.booking.api.model.BuyData
import cyvatix.flights.booking.model.BuyInfo
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import ru.cyvatix.utils.AppBuildInfo

class GetBuyUrlUseCase(private val buildInfo: AppBuildInfo) {

    operator fun invoke(buyData: BuyData, buyInfo: BuyInfo): String? {
        return buildString {
            // This return exits invoke itself, so a null base URL yields null rather than a
            // partial string.
            append(buyData.generateBuyUrl() ?: return null)
            if (buyInfo.isAssisted) {
                // Example: base U becomes
                // U#{"isWebView":true,"clickData":{"ticketSignature":…,"searchId":…,"source":…}}.
                append("#")
                append(assistedBookingParamsData(buyInfo))
            }
        }
    }

    private fun assistedBookingParamsData(buyInfo: BuyInfo): String = buildJsonObject {
        put("isWebView", true)
        // debugAlert appears only in debug builds.
        if (buildInfo.debug) {
            put("debugAlert", 1)
        }
        putJsonObject("clickData") {
            put("ticketSignature", buyInfo.proposalSign)
            put("searchId", buyInfo.searchId)
            put("source", buyInfo.source)
        }
    }.toString()
}
