/*
 * Turns an included baggage allowance into a localized description string. It prefers a
 * weight-based text and falls back to a plural piece-count text when no usable weight is present.
 */
package ru.cyvatix.screen.ticket.features.baggage.presentation

import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage
import kotlin.math.roundToInt

class TicketBaggageStringFormatter(
    private val stringProvider: StringProvider
) {
    fun formatBaggageInfo(ticketBaggage: TicketBaggage.Included): String {
        val baggage = ticketBaggage.baggage
        // A null or non-positive weight uses the plural piece-count string, so count 1 with no
        // weight passes 1 to the quantity form.
        return if (baggage.weight != null && baggage.weight > 0) {
            // Two or more pieces put the count before the rounded weight, so count 2 and weight
            // 23.4 give "2 × 23", while one piece gives just "23".
            val weight = if (baggage.count >= 2) {
                "${baggage.count} × ${baggage.weight.roundToInt()}"
            } else {
                baggage.weight.roundToInt().toString()
            }
            stringProvider.getString(
                R.string.ticket_details_baggage_upsell_description_kg_per_person,
                weight
            )
        } else {
            stringProvider.getQuantityString(
                R.plurals.ticket_details_baggage_upsell_description_bags_per_person,
                baggage.count,
                baggage.count
            )
        }
    }
}
