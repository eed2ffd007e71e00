/*
 * Dagger component that builds the gates presenter from GatesModule, taking its outside
 * dependencies through the factory.
 */
package com.calbelor.ui.screen.search.gates

import dagger.Component

@Component(
    dependencies = [GatesDependencies::class],
    modules = [GatesModule::class]
)
internal interface GatesComponent {

    fun presenter(): GatesPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: GatesDependencies): GatesComponent
    }
}
