/*
 * Flattens a ticket baggage state into a key-value map for statistics.
 */
package ru.cyvatix.screen.ticket.features.baggage.statistics

import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage

fun TicketBaggage.toMap(): Map<String, Any> = when (this) {
    is TicketBaggage.Included -> baggage.run {
        mapOf(
            "count" to count,
            "weight" to (weight ?: 0),
            "totalWeight" to (totalWeight ?: 0),
            "length" to (length ?: 0),
            "width" to (width ?: 0),
            "height" to (height ?: 0),
            "sumDimension" to (sumDimension ?: 0)
        )
    }
    is TicketBaggage.NotIncluded -> listOf(
        "count",
        "weight",
        "totalWeight",
        "length",
        "width",
        "height",
        "sumDimension"
    ).associateBy({ it }, { 0 })
    is TicketBaggage.Unavailable -> emptyMap()
}
