/*
 * Supplies the subscription id as a String binding, fixed when the module is constructed.
 */
package ru.cyvatix.screen.ticket.adapter.di

import dagger.Module
import dagger.Provides
import ru.cyvatix.screen.ticket.params.TicketInitialParams

@Module
class SubscriptionTicketAdapterModule(
    private val initialParams: TicketInitialParams,
    private val subscriptionId: String,
) {

    /**
     * The binding is an unqualified String, so only one such binding can exist in this graph.
     */
    @Provides
    fun provideSubscriptionId(): String = subscriptionId
}
