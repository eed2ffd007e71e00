/*
 * Describes the alert's object graph: Factory.create takes the price change model plus the flow's
 * dependencies, and the component exposes a ViewModelProvider.Factory.
 */
package cyvatix.flights.booking.assisted.pricechange.di

import androidx.lifecycle.ViewModelProvider
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel

interface TicketPriceIncreasedComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(priceChangeInfo: TicketPriceChangeModel, ticketPriceIncreasedDependencies: TicketPriceIncreasedDependencies): TicketPriceIncreasedComponent
    }
}
