/*
 * Dagger component that provides the meals-payment filter presenter, taking every binding from the
 * parent FiltersComponent passed to its factory.
 */
package com.calbelor.ui.screen.filters.mealspayment

import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@Component(dependencies = [FiltersComponent::class])
interface MealsPaymentFilterComponent {

    fun presenter(): MealsPaymentFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): MealsPaymentFilterComponent
    }
}
