/*
 * Holds one BuyInfo set by the caller and turns it into a buy-data request to BuyApi, picking one
 * of three endpoints from its flags. setBuyInfo must be called before requestBuyData, or the
 * returned Single fails with IllegalStateException. Every request sends a URL-encoded marker from
 * DeviceDataProvider and a 1/0 first-use-today flag for the gate, read from the gates usage model
 * in the database. Brand-ticket responses get UTM params added before they are emitted.
 */
package ru.cyvatix.repositories.buy

import cyvatix.common.util.urlEncode
import cyvatix.flights.booking.api.BuyApi
import cyvatix.flights.booking.api.model.BuyData
import cyvatix.flights.booking.model.BuyInfo
import io.reactivex.Single
import ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.source.DeviceDataProvider

class BuyRepository(
    private val api: BuyApi,
    private val brandTicketUtmParamsProvider: BrandTicketUtmParamsProvider,
    private val dbManager: CyvatixDbManager,
    private val deviceDataProvider: DeviceDataProvider,
) {

    /**
     * Mutable state shared across calls: the last value set wins, and requestBuyData uses whatever
     * is stored when it is called.
     */
    private var buyInfo: BuyInfo? = null

    fun getBuyInfo(): BuyInfo? = buyInfo

    fun setBuyInfo(buyInfo: BuyInfo) {
        this.buyInfo = buyInfo
    }

    fun requestBuyData(): Single<BuyData> {
        // Read once into a local so the null check and the dispatch see the same value, even
        // though the property is a var.
        val state = buyInfo

        return state?.run {
            // Brand ticket is checked first, so a BuyInfo with both flags goes to the advert
            // endpoint. With neither flag set, the plain buy-data call is used.
            when {
                isBrandTicket -> requestBrandTicketBuyData(state)
                isAssisted -> requestWebAssistedBuyData(state)
                else -> requestBuyData(state)
            }
        } ?: Single.error(IllegalStateException("BuyInfo is null"))
    }

    private fun requestBrandTicketBuyData(buyInfo: BuyInfo): Single<BuyData> = with(buyInfo) {
        // The response object is changed in place with the provider's UTM params and then passed
        // on.
        api.advertTicketBuyData(
            searchId = searchId,
            gate = url,
            marker = extractMarker(this),
            host = host.urlEncode(),
            uniqueClick = isGateUnique(this),
        ).map { data ->
            data.apply { addParams(params = brandTicketUtmParamsProvider.getUtmParams()) }
        }
    }

    private fun requestWebAssistedBuyData(buyInfo: BuyInfo): Single<BuyData> = with(buyInfo) {
        // An empty assistedString is sent as null offerIds rather than as an empty value.
        val offerTokens = assistedString
            .takeIf { it.isNotEmpty() }

        api.webAssistedBookingData(
            searchId = searchId,
            gate = url,
            marker = extractMarker(this),
            uniqueClick = isGateUnique(this),
            gateKey = gateKey,
            offerIds = offerTokens,
            label = gateLabel,
        )
    }

    private fun requestBuyData(buyInfo: BuyInfo): Single<BuyData> = with(buyInfo) {
        // The encoded host goes out as subId here, while the brand-ticket call sends it as host.
        api.buyData(
            assisted = assistedFallback,
            searchId = searchId,
            gate = url,
            marker = extractMarker(this),
            subId = host.urlEncode(),
            uniqueClick = isGateUnique(this),
        )
    }

    // The API expects the flag as 1 / 0
    private fun isGateUnique(buyInfo: BuyInfo) =
        if (dbManager.gatesUsageModel.isGateUsedFirstTimeToday(buyInfo.gateKey)) 1 else 0

    /**
     * The marker is built from the BuyInfo source with an empty sub-source list.
     */
    private fun extractMarker(buyInfo: BuyInfo) =
        deviceDataProvider.getUrlEncodedMarkerWithSourceAndSubSource(buyInfo.source, emptyList())
}
