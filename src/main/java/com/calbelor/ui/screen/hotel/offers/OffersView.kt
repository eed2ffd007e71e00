package com.calbelor.ui.screen.hotel.offers

import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView

/**
 * The list of all offers of a hotel, with the filters action.
 */
interface OffersView : MvpView {

    val screenActions: PublishRelay<OffersUiAction>

    /**
     * [groupByPrice] adds the top offset the price grouping needs; [isFiltersInInitialState]
     * false marks the filters action as active.
     */
    fun bindTo(items: List<ListItem>, groupByPrice: Boolean, isFiltersInInitialState: Boolean)

    fun showLoading()

    /** Forget the saved scroll position and go back to the top of the list. */
    fun resetScrollState()
}
