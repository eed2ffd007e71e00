/*
 * Converts each kind of layover hint into the matching transfer hint of the itinerary model. The
 * when is used as an expression without an else branch, so it compiles only while every
 * LayoverHint subtype is covered. Adding a new hint kind therefore forces a new branch here.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper

import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint.AirportChangingLayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint.BaggageRechekLayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint.NightLayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint.ShortLayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint.SightseeingLayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint.VisaRequiredLayoverHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.OvernightTransferHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.RecheckBaggageTransferHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.ShortTransferHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.SightseeingTransferHint
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.VisaRequiredTransferHint

class TicketTransferHintMapper {
    /**
     * Only the airport-change and visa hints carry data across: the target vehicle type and the
     * country code. The other four kinds map to fixed hint objects, whatever fields the source
     * hint has. Night layovers become overnight transfer hints, and the baggage recheck hint
     * becomes the recheck-baggage transfer hint.
     */
    fun map(hint: LayoverHint): SegmentStep.Transfer.Hint =
        when (hint) {
            is AirportChangingLayoverHint -> AirportChangingTransferHint(hint.targetVehicleType)
            is NightLayoverHint -> OvernightTransferHint
            is BaggageRechekLayoverHint -> RecheckBaggageTransferHint
            is SightseeingLayoverHint -> SightseeingTransferHint
            is VisaRequiredLayoverHint -> VisaRequiredTransferHint(hint.countryCode)
            is ShortLayoverHint -> ShortTransferHint
        }
}
