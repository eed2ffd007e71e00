/*
 * Builds TicketDependencies for the ticket screen from one of two generated Dagger components,
 * both wired to the app-wide graph returned by AppComponent.get(). The overload picks the graph:
 * one takes an optional prefetched legacy proposal, the other takes a subscription id.
 */
package ru.cyvatix.screen.ticket.adapter

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.ticket.adapter.di.DaggerSubscriptionTicketAdapterComponent
import ru.cyvatix.screen.ticket.adapter.di.DaggerTicketAdapterComponent
import ru.cyvatix.screen.ticket.adapter.di.SubscriptionTicketAdapterComponent
import ru.cyvatix.screen.ticket.adapter.di.SubscriptionTicketAdapterModule
import ru.cyvatix.screen.ticket.adapter.di.TicketAdapterComponent
import ru.cyvatix.screen.ticket.adapter.di.TicketAdapterModule
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams

/**
 * Without initialLegacyTicket, TicketAdapterModule hands out the plain search-result provider;
 * with it, the prefetched-proposal provider wraps that one.
 */
fun TicketDependencies.Companion.from(
    initialParams: TicketInitialParams,
    initialLegacyTicket: Proposal? = null
): TicketDependencies =
    DaggerTicketAdapterComponent.builder()
        .appComponent(AppComponent.get())
        .adapterModule(TicketAdapterModule(initialParams, initialLegacyTicket))
        .build()

/**
 * Uses the subscription component, whose module binds the given subscriptionId for injection.
 */
fun TicketDependencies.Companion.from(
    initialParams: TicketInitialParams,
    subscriptionId: String
): TicketDependencies =
    DaggerSubscriptionTicketAdapterComponent.builder()
        .appComponent(AppComponent.get())
        .adapterModule(SubscriptionTicketAdapterModule(initialParams, subscriptionId))
        .build()
