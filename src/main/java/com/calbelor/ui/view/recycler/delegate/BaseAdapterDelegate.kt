package com.calbelor.ui.view.recycler.delegate

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.SimpleViewHolder

/**
 * An adapter delegate for one row type of a list of any items: subclasses say which items are
 * theirs and create the row view; binding goes through the view's [ItemView.bindTo].
 */
abstract class BaseAdapterDelegate<T : Any, V> :
    AbsListItemAdapterDelegate<T, Any, SimpleViewHolder<T, V>>() where V : View, V : ItemView<T> {

    abstract fun isForViewType(item: Any): Boolean

    abstract fun createView(parent: ViewGroup): V

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean = isForViewType(item)

    override fun onCreateViewHolder(parent: ViewGroup): SimpleViewHolder<T, V> = SimpleViewHolder(createView(parent))

    override fun onBindViewHolder(item: T, holder: SimpleViewHolder<T, V>, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bindTo(item)
        } else {
            holder.bindTo(item, payloads)
        }
    }
}
