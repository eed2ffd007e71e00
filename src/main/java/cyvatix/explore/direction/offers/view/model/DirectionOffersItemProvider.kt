/*
 * Turns a list of offers into cards, one per offer and in the same order. Each price is converted
 * from the default currency, then formatted with its currency sign.
 */
package cyvatix.explore.direction.offers.view.model

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.explore.direction.offers.domain.model.OffersDirection

/**
 * Offer cards with prices in the user's currency; the cheapest offer gets the badge and the
 * highlight.
 */
class DirectionOffersItemProvider(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter,
) {

    fun createItems(offers: List<OffersDirection>): List<DirectionOffersListItem> {
        // Null for an empty list, so no card is highlighted. Among equal lowest prices the first
        // offer wins.
        val cheapest = offers.minByOrNull(OffersDirection::price)
        return offers.map { offer ->
            val isCheapest = offer === cheapest
            DirectionOffersListItem(
                displayPrice = priceFormatter.formatWithCurrency(currencyPriceConverter.convertFromDefault(offer.price)),
                hasHighlight = isCheapest,
                badge = if (isCheapest) Badge.CHEAPEST else null,
                offer = offer,
            )
        }
    }
}
