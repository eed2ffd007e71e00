/*
 * Wires a rating filter view to its interactor when the view attaches. The view model stream is
 * subscribed on the io scheduler and bound on the ui scheduler, while label clicks and rating
 * changes move to io before they reach the interactor.
 */
package com.calbelor.ui.screen.filters.rating

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

internal open class RatingFilterPresenter<V : RatingFilterContract.View>(
    private val interactor: RatingFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)

        // Errors on each of the three streams are passed to Timber.e.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // A label click carries no value and resets the whole rating filter.
        view.ratingLabelClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ interactor.resetRatingFilter() }, Timber::e)

        view.minRatingChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeMinRating, Timber::e)
    }
}
