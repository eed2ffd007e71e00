/*
 * Flattens an itinerary into the list of all its transfer hints, ordered by segment, then step,
 * then hint.
 */
package ru.cyvatix.screen.ticket.features.itinerary.domain.usecase

import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment

class ExtractTransferHintsUseCase internal constructor() {
    /**
     * Itineraries without transfers yield an empty list.
     */
    operator fun invoke(
        itinerary: List<ItinerarySegment>
    ): List<ItinerarySegment.SegmentStep.Transfer.Hint> = itinerary
        .flatMap(ItinerarySegment::steps)
        .filterIsInstance<ItinerarySegment.SegmentStep.Transfer>()
        .map(ItinerarySegment.SegmentStep.Transfer::hints)
        .flatten()
}
