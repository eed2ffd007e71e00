/*
 * Declares the injection component for the regular ticket screen. Unlike the subscription variant,
 * its factory accepts a nullable subscription id, and the built component exposes TicketPresenter.
 */
package ru.cyvatix.screen.ticket.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.presentation.presenter.TicketPresenter

interface TicketComponent {

    val presenter: TicketPresenter

    interface Factory {

        fun create(
            appComponent: AppComponent,
            fragmentModule: FragmentModule,
            ticketDependencies: TicketDependencies,
            initialParams: TicketInitialParams,
            subscriptionId: String?
        ): TicketComponent
    }
}
