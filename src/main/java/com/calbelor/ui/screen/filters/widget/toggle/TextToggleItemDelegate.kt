/*
 * Pairs TextItem toggle models with TextToggleItemView: isViewForModel matches by type, and
 * createView builds a new view for the parent.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.view.ViewGroup
import com.calbelor.ui.screen.filters.widget.toggle.item.TextToggleItemView

class TextToggleItemDelegate : ToggleItemDelegate<ToggleItemModel.TextItem, TextToggleItemView>() {

    override fun isViewForModel(item: ToggleItemModel): Boolean =
        item is ToggleItemModel.TextItem

    override fun createView(parent: ViewGroup): TextToggleItemView {
        return TextToggleItemView.create(parent)
    }
}
