/*
 * An adapter delegate for placeholder rows in a hotel list, where every created row shares one
 * shimmer animator.
 */
package com.calbelor.ui.view.hotel.stub

import android.animation.ValueAnimator
import android.view.ViewGroup

import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate

open class HotelListPlaceholderItemDelegate(val shimmerAnimator: ValueAnimator) :
    BaseAdapterDelegate<HotelListPlaceholderItemViewModel, HotelListPlaceholderItemView>() {

    /**
     * The view model is a singleton object, so this type check alone identifies it.
     */
    override fun isForViewType(item: Any) = item is HotelListPlaceholderItemViewModel

    override fun createView(parent: ViewGroup) = HotelListPlaceholderItemView.create(parent, shimmerAnimator)
}
