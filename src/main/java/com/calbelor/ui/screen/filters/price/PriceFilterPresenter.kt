/*
 * Connects the price filter view to its interactor for as long as the view is attached. View
 * models are subscribed on the io scheduler and delivered on the ui scheduler. Label clicks and
 * final slider ranges are moved to io before they reach the interactor. Each stream logs its
 * errors, and every subscription ends on detach.
 */
package com.calbelor.ui.screen.filters.price

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

internal open class PriceFilterPresenter<V : PriceFilterContract.View> @Inject constructor(
    private val interactor: PriceFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)

        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                view::bindTo,
                { Timber.e(it) }
            )

        view.priceLabelClicks().observeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                { interactor.resetPriceFilter() },
                { Timber.e(it) }
            )

        view.priceRangeChanges().observeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                interactor::changeSliderRange,
                { Timber.e(it) }
            )

        // There is no observeOn here, so tracking ranges reach the interactor on the thread that
        // emits them.
        view.priceRangeTrackingChanges()
            .subscribeUntilDetach(
                interactor::changePriceRangeTracking,
                { Timber.e(it) }
            )
    }
}
