package com.calbelor.ui.screen.filters.price

import dagger.Component

@Component(
    modules = [PriceFilterComponentModule::class],
    dependencies = [PriceFilterDependencies::class],
)
/**
 * Dagger builds this from PriceFilterDependencies and the interactor binding of
 * PriceFilterComponentModule; it only exposes the presenter that PriceFilterView.createPresenter
 * asks for.
 */
internal interface PriceFilterComponent {

    fun presenter(): PriceFilterPresenter<PriceFilterContract.View>

    @Component.Factory
    interface Factory {
        fun create(dependencies: PriceFilterDependencies): PriceFilterComponent
    }
}
