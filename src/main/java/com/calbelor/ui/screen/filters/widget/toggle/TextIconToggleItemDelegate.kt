/*
 * Pairs TextIconItem toggle models with TextIconToggleItemView: isViewForModel matches by type,
 * and createView builds a fresh view for the given parent.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.view.ViewGroup
import com.calbelor.ui.screen.filters.widget.toggle.item.TextIconToggleItemView

class TextIconToggleItemDelegate : ToggleItemDelegate<ToggleItemModel.TextIconItem, TextIconToggleItemView>() {

    override fun isViewForModel(item: ToggleItemModel): Boolean =
        item is ToggleItemModel.TextIconItem

    override fun createView(parent: ViewGroup): TextIconToggleItemView {
        return TextIconToggleItemView.create(parent)
    }
}
