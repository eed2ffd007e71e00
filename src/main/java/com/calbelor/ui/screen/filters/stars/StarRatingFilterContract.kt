package com.calbelor.ui.screen.filters.stars

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface StarRatingFilterContract {

    interface Interactor {

        /**
         * Emits a new view model on each state change.
         */
        fun viewModel(): Observable<StarRatingFilterViewModel>

        fun toggleItem(numStars: Int)
    }

    interface View : MvpView {

        fun bindTo(viewModel: StarRatingFilterViewModel)

        /**
         * The number of stars of each option the user taps.
         */
        fun itemClicks(): Observable<Int>
    }
}
