/*
 * Dagger component that builds the distance-target card presenter from a single
 * DistanceTargetCardDependencies provider.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import dagger.Component

@Component(
    dependencies = [DistanceTargetCardDependencies::class]
)
internal interface DistanceTargetCardComponent {

    fun presenter(): DistanceTargetCardPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: DistanceTargetCardDependencies): DistanceTargetCardComponent
    }
}
