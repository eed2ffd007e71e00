/*
 * Declares the dependency graph for the train ticket screen, exposing only its presenter. The
 * factory builds it from the app component, a fragment module, shared ticket dependencies, the
 * initial ticket parameters and a nullable subscription id.
 */
package ru.cyvatix.screen.sapsanticket.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.sapsanticket.SapsanTrainPresenter
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams

interface SapsanTrainComponent {

    val sapsanTrainPresenter: SapsanTrainPresenter

    interface Factory {
        fun create(
            appComponent: AppComponent,
            fragmentModule: FragmentModule,
            ticketDependencies: TicketDependencies,
            initialParams: TicketInitialParams,
            subscriptionId: String?,
        ): SapsanTrainComponent
    }
}
