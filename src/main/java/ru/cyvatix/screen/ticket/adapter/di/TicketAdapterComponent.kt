/*
 * Declares the Dagger component that exposes TicketDependencies for search-result tickets,
 * combining AppComponent bindings with TicketAdapterModule under AdaptersScope.
 */
package ru.cyvatix.screen.ticket.adapter.di

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.ticket.di.TicketDependencies

@AdaptersScope
@Component(dependencies = [AppComponent::class], modules = [TicketAdapterModule::class])
interface TicketAdapterComponent : TicketDependencies {

    /**
     * appComponent and adapterModule must both be set before build, since neither can be created
     * by Dagger.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun adapterModule(adapterModule: TicketAdapterModule): Builder

        fun build(): TicketAdapterComponent
    }
}
