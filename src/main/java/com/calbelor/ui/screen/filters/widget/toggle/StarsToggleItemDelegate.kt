/*
 * Pairs StarRatingItem toggle models with StarRatingToggleItemView: isViewForModel matches by
 * type, and createView builds a new view for the given parent.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.view.ViewGroup
import com.calbelor.ui.screen.filters.widget.toggle.item.StarRatingToggleItemView

class StarsToggleItemDelegate : ToggleItemDelegate<ToggleItemModel.StarRatingItem, StarRatingToggleItemView>() {
    override fun isViewForModel(item: ToggleItemModel): Boolean = item is ToggleItemModel.StarRatingItem

    override fun createView(parent: ViewGroup): StarRatingToggleItemView = StarRatingToggleItemView.create(parent)
}
