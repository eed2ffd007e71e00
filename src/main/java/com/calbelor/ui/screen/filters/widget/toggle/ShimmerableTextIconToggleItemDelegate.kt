/*
 * Matches ShimmerableTextIconItem toggle models and builds their item views, handing every view it
 * creates the single ValueAnimator given at construction.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.calbelor.ui.screen.filters.widget.toggle.item.ShimmerableTextIconToggleItemView

class ShimmerableTextIconToggleItemDelegate(
    @JvmField val animator: ValueAnimator
) : ToggleItemDelegate<ToggleItemModel.ShimmerableTextIconItem, ShimmerableTextIconToggleItemView>() {

    override fun isViewForModel(item: ToggleItemModel): Boolean = item is ToggleItemModel.ShimmerableTextIconItem

    override fun createView(parent: ViewGroup): ShimmerableTextIconToggleItemView {
        return ShimmerableTextIconToggleItemView.create(parent, animator)
    }
}
