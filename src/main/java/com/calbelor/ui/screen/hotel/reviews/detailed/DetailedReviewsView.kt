package com.calbelor.ui.screen.hotel.reviews.detailed

import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView

/**
 * The detailed tab of the reviews screen: the reviews of one agency at a time.
 */
interface DetailedReviewsView : MvpView {

    val screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>

    fun bindTo(model: DetailedReviewsModel.ViewModel)
}
