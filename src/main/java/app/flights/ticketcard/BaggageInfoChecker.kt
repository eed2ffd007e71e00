/*
 * Checks that baggage descriptions are filled in consistently across a seller's tariffs. A tariff
 * counts as filled only when its outbound description and any return description are non-empty. An
 * empty list passes.
 */
package app.flights.ticketcard

/** Baggage info must be filled in either for every tariff or for none of them. */
fun List<SellerTariffItem>.areBaggageInfosValid(): Boolean {
    // First pass looks for any fully filled tariff. A tariff with outbound "23 kg" and an empty
    // return description does not count as filled.
    val hasAnyBaggageInfo = any { tariffItem ->
        val isBaggageInfoTableEmpty = if (tariffItem.fromBaggageInfo == null) {
            tariffItem.toBaggageInfo.description.isEmpty()
        } else {
            tariffItem.toBaggageInfo.description.isEmpty()
                || tariffItem.fromBaggageInfo.description.isEmpty()
        }
        !isBaggageInfoTableEmpty
    }

    // If no tariff is fully filled, the list passes even when some descriptions are partly filled.
    if (!hasAnyBaggageInfo) {
        return true
    }

    return all { tariffItem ->
        if (tariffItem.fromBaggageInfo == null) {
            tariffItem.toBaggageInfo.description.isNotEmpty()
        } else {
            tariffItem.toBaggageInfo.description.isNotEmpty()
                && tariffItem.fromBaggageInfo.description.isNotEmpty()
        }
    }
}
