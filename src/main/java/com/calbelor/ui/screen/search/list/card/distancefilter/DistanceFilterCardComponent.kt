/*
 * The Dagger component of the distance card. Factory.create takes one
 * DistanceFilterCardDependencies, and presenter() builds the presenter from it together with
 * DistanceFilterCardModule.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import dagger.Component

/**
 * Builds the distance card's presenter from its dependencies.
 */
@Component(
    dependencies = [DistanceFilterCardDependencies::class],
    modules = [DistanceFilterCardModule::class]
)
internal interface DistanceFilterCardComponent {

    fun presenter(): DistanceFilterCardPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: DistanceFilterCardDependencies): DistanceFilterCardComponent
    }
}
