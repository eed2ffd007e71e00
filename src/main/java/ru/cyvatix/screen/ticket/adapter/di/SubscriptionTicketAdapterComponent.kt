/*
 * Declares the Dagger component that exposes TicketDependencies for a subscription ticket,
 * combining AppComponent bindings with the subscription id module under AdaptersScope.
 */
package ru.cyvatix.screen.ticket.adapter.di

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.ticket.di.TicketDependencies

@AdaptersScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SubscriptionTicketAdapterModule::class]
)
interface SubscriptionTicketAdapterComponent : TicketDependencies {

    /**
     * Both setters must be called before build, because Dagger cannot create the dependency
     * component or a module that takes constructor arguments.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun adapterModule(adapterModule: SubscriptionTicketAdapterModule): Builder

        fun build(): SubscriptionTicketAdapterComponent
    }
}
