package com.calbelor.ui.screen.filters.mealspayment

import io.reactivex.Observable

interface MealsPaymentFilterContract {

    /**
     * toggleItem flips one item by its string key; the viewModel stream reflects the change.
     */
    interface Interactor {
        fun viewModel(): Observable<MealsPaymentFilterViewModel>
        fun toggleItem(item: String)
    }
}
