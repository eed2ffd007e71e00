/*
 * Translates each engine transfer hint into the matching itinerary hint, with one case per kind.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper

import cyvatix.flights.search.transferhints.model.TransferHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment

class TransferHintMapper {

    operator fun invoke(
        hint: TransferHint
    ): ItinerarySegment.SegmentStep.Transfer.Hint {
        // The when is exhaustive, so an added engine hint kind stops compilation until it is
        // mapped here. Only the airport-changing and visa-required hints carry data, namely the
        // next vehicle's type and the country code's origin; the other kinds map to data-free
        // objects.
        return when (hint) {
            is TransferHint.AirportChangingTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint(hint.nextVehicle.type)
            is TransferHint.LongTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.LongTransferHint
            is TransferHint.OvernightTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.OvernightTransferHint
            is TransferHint.RecheckBaggageTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.RecheckBaggageTransferHint
            is TransferHint.ShortTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.ShortTransferHint
            is TransferHint.SightseeingTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.SightseeingTransferHint
            is TransferHint.VisaRequiredTransferHint -> ItinerarySegment.SegmentStep.Transfer.Hint.VisaRequiredTransferHint(hint.country.code.origin)
        }
    }
}
