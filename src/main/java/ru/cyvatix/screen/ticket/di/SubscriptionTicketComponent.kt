/*
 * Declares the injection component for a ticket opened from a subscription. Its factory builds it
 * from the app component, fragment module, ticket dependencies, initial params and a non-null
 * subscription id, and it exposes SubscriptionTicketPresenter.
 */
package ru.cyvatix.screen.ticket.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.presentation.presenter.SubscriptionTicketPresenter

interface SubscriptionTicketComponent {

    val presenter: SubscriptionTicketPresenter

    interface Factory {

        fun create(
            appComponent: AppComponent,
            fragmentModule: FragmentModule,
            ticketDependencies: TicketDependencies,
            initialParams: TicketInitialParams,
            subscriptionId: String
        ): SubscriptionTicketComponent
    }
}
