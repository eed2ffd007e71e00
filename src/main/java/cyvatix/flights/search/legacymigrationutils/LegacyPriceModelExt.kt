package cyvatix.flights.search.legacymigrationutils

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.shared.price.Price
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal

/** The offer's unified price (default currency) for [paidPassengers] passengers together. */
fun Offer.unifiedPriceModel(paidPassengers: Int): Price =
    unifiedPrice.toPrice(CurrenciesRepository.DEFAULT_CURRENCY_CODE, paidPassengers)

/** The offer's price in the agency's own currency; null when the agency gave no currency. */
fun Offer.priceModel(paidPassengers: Int): Price? =
    currency?.takeIf { it.isNotBlank() }?.let { price.toPrice(it, paidPassengers) }

/** The ticket's unified price (its shown offer, default currency) for [paidPassengers] passengers together. */
fun Proposal.unifiedPriceModel(paidPassengers: Int): Price =
    price.toPrice(CurrenciesRepository.DEFAULT_CURRENCY_CODE, paidPassengers)
