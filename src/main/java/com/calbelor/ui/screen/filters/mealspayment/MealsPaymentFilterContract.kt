/*
 * Defines how the meals-payment filter view and its interactor talk: the view draws each emitted
 * view model and reports tapped option keys, which suit toggleItem's String argument.
 */
package com.calbelor.ui.screen.filters.mealspayment

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface MealsPaymentFilterContract {

    interface Interactor {
        fun viewModel(): Observable<MealsPaymentFilterViewModel>
        fun toggleItem(item: String)
    }

    interface View : MvpView {

        fun bindTo(viewModel: MealsPaymentFilterViewModel)

        /**
         * The key of each option the user taps.
         */
        fun itemClicks(): Observable<String>
    }
}
