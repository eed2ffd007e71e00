/*
 * Base for toggle delegates: isViewForModel claims models, and createView builds a View that is
 * also an ItemView accepting T.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.view.View
import android.view.ViewGroup
import com.calbelor.ui.view.recycler.ItemView

abstract class ToggleItemDelegate<T : ToggleItemModel, V>
        where V : View, V : ItemView<in T> {

    abstract fun isViewForModel(item: ToggleItemModel): Boolean

    abstract fun createView(parent: ViewGroup): V
}
