/*
 * Wires a reviews count filter view to its interactor on attach: view models flow from the
 * interactor to the view on the UI scheduler, and slider and label input flow back, with each
 * error logged through Timber.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

class ReviewsCountFilterPresenter @Inject constructor(
  private val interactor: ReviewsCountFilterContract.Interactor,
  private val rxSchedulers: RxSchedulers
) : BasePresenter<ReviewsCountFilterContract.View>() {

  override fun attachView(view: ReviewsCountFilterContract.View) {
    super.attachView(view)

    interactor.viewModel()
      .subscribeOn(rxSchedulers.io())
      .observeOn(rxSchedulers.ui())
      .subscribeUntilDetach(view::bindTo, Timber::e)

    view.sliderRangeChanges()
      .observeOn(rxSchedulers.io())
      .subscribeUntilDetach(interactor::changeSliderRange, Timber::e)

    // There is no thread switch here, so tracking updates reach the interactor on whatever thread
    // the view emits them from.
    view.sliderRangeChangesTracking()
      .subscribeUntilDetach(interactor::changeSliderRangeTracking, Timber::e)

    view.labelClicks()
      .observeOn(rxSchedulers.io())
      .subscribeUntilDetach(
        {
          interactor.resetFilter()
        },
        Timber::e
      )
  }
}
