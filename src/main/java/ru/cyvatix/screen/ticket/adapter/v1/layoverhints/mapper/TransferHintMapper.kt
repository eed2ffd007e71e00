/*
 * Turns a layover hint from the itinerary domain into the view item shown on the layover row,
 * picking a title string, highlight colour and text colour for each hint kind. The single method
 * is a when over the hint's variants: some are matched by type check, others by equality with a
 * single value. Only the sightseeing hint adds a description resource. A hint matching no branch
 * throws IllegalStateException through error().
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.mapper

import cyvatix.flights.search.engine.model.VehicleType
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem

class TransferHintMapper {

    fun toViewItem(hint: ItinerarySegment.SegmentStep.Transfer.Hint): TicketSegmentLayoverItem.HintViewItem =
        when (hint) {
            is ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint -> {
                // The airport-change title depends on the vehicle the passenger switches to: TRAIN
                // gives the railway title, BUS the bus title, and any other vehicle type the
                // airport title.
                val textResId = when (hint.targetVehicleType) {
                    VehicleType.TRAIN -> R.string.ticket_layover_title_railway
                    VehicleType.BUS -> R.string.ticket_layover_title_bus
                    else -> R.string.ticket_layover_title_airport
                }
                // Airport-change hints get the light lemon highlight with dark ink text; every
                // other hint uses white text on a stronger colour.
                TicketSegmentLayoverItem.HintViewItem(
                    textRes = textResId,
                    highlightColorRes = R.color.lemon_300,
                    textColorRes = R.color.ink_800
                )
            }
            is ItinerarySegment.SegmentStep.Transfer.Hint.SightseeingTransferHint -> {
                TicketSegmentLayoverItem.HintViewItem(
                    textRes = R.string.ticket_layover_title_long,
                    descriptionRes = R.string.ticket_layover_description_long,
                    highlightColorRes = R.color.pink_500,
                    textColorRes = R.color.white
                )
            }
            // Matched by equality rather than `is`, so only this exact value reaches the branch;
            // the recheck and overnight branches work the same way.
            ItinerarySegment.SegmentStep.Transfer.Hint.ShortTransferHint -> {
                TicketSegmentLayoverItem.HintViewItem(
                    textRes = R.string.ticket_layover_title_short,
                    highlightColorRes = R.color.purple_500,
                    textColorRes = R.color.white
                )
            }
            is ItinerarySegment.SegmentStep.Transfer.Hint.VisaRequiredTransferHint -> {
                // Visa and baggage-recheck hints share the red highlight, so only their titles
                // tell them apart.
                TicketSegmentLayoverItem.HintViewItem(
                    textRes = R.string.ticket_layover_title_visa,
                    highlightColorRes = R.color.red_500,
                    textColorRes = R.color.white
                )
            }
            ItinerarySegment.SegmentStep.Transfer.Hint.RecheckBaggageTransferHint -> {
                TicketSegmentLayoverItem.HintViewItem(
                    textRes = R.string.ticket_layover_title_baggage_recheck,
                    highlightColorRes = R.color.red_500,
                    textColorRes = R.color.white
                )
            }
            ItinerarySegment.SegmentStep.Transfer.Hint.OvernightTransferHint -> {
                TicketSegmentLayoverItem.HintViewItem(
                    textRes = R.string.ticket_layover_title_night,
                    highlightColorRes = R.color.ticket_details_transfer_night_transfer_hint,
                    textColorRes = R.color.white
                )
            }
            else -> error("Unsupported type of hint: $hint")
        }
}
