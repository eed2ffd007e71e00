package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel

/**
 * Whether extra baggage can be added to the order: some was already added, none is offered, or
 * it is offered and nothing is added yet.
 */
sealed class AdditionalBaggageAvailability {

    data class Added(
        val additionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>,
    ) : AdditionalBaggageAvailability()

    object NotAvailable : AdditionalBaggageAvailability()

    object Available : AdditionalBaggageAvailability()
}
