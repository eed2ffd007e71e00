package com.calbelor.ui.screen.filters.stars

import io.reactivex.Observable

interface StarRatingFilterContract {

    interface Interactor {

        /**
         * Emits a new view model on each state change.
         */
        fun viewModel(): Observable<StarRatingFilterViewModel>

        fun toggleItem(numStars: Int)
    }
}
