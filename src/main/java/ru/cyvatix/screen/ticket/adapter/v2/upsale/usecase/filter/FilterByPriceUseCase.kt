/*
 * Accepts a candidate only when it is strictly pricier than the target, so equal prices fail.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.price

class FilterByPriceUseCase {
    operator fun invoke(target: Ticket, candidate: Ticket): Boolean =
        candidate.price.value > target.price.value
}
