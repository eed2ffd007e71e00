package com.calbelor.ui.screen.filters.price

import dagger.Binds
import dagger.Module

/**
 * Named by PriceFilterComponent: the price row's presenter works on the interactor through its
 * contract.
 */
@Module
internal abstract class PriceFilterComponentModule {

    @Binds
    abstract fun bindInteractor(interactor: PriceFilterInteractor): PriceFilterContract.Interactor
}
