package app.flights.ticketcard

/**
 * Passes only if every seller's SellerTariffItem rows pass the baggage check.
 */
fun List<SellerItem>.areSellersValid(): Boolean {
    return all { sellerItem ->
        val sameSellerTariffs = sellerItem.sellersTariffsItems.filterIsInstance<SellerTariffItem>()
        sameSellerTariffs.areBaggageInfosValid()
    }
}
