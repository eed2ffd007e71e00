package com.calbelor.ui.screen.hotel.reviews.summarized

import cyvatix.common.mvp.MvpView

/**
 * The summary tab of the reviews screen.
 */
interface SummarizedReviewsView : MvpView {

    fun bindTo(model: SummarizedReviewsModel)
}
