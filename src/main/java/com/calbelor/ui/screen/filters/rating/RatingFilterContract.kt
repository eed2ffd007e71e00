/*
 * Pairs the rating filter's view with its data side: the Interactor streams RatingFilterViewModel
 * and accepts a new minimum rating or a reset, and the View binds the model and emits user input.
 */
package com.calbelor.ui.screen.filters.rating

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

internal interface RatingFilterContract {

    interface Interactor {

        fun viewModel(): Observable<RatingFilterViewModel>

        fun changeMinRating(minRating: Int)

        fun resetRatingFilter()
    }

    /**
     * Also an ItemView, so the same widget can be used as a list item as well as an MVP view.
     */
    interface View : MvpView, ItemView<Any> {

        fun bindTo(viewModel: RatingFilterViewModel)

        fun ratingLabelClicks(): Observable<Unit>

        fun minRatingChanges(): Observable<Int>
    }
}
