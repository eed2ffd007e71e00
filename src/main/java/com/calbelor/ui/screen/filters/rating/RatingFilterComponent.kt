/*
 * Dagger component that builds the rating filter presenter for a RatingFilterContract.View from
 * whatever a RatingFilterDependencies instance provides.
 */
package com.calbelor.ui.screen.filters.rating

import dagger.Component

@Component(dependencies = [RatingFilterDependencies::class])
internal interface RatingFilterComponent {
    fun presenter(): RatingFilterPresenter<RatingFilterContract.View>

    @Component.Factory
    interface Factory {
        fun create(dependencies: RatingFilterDependencies): RatingFilterComponent
    }
}
