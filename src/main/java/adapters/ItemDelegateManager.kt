package adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/** Delegates of an [ItemsAdapter] over items of type [T], each added under its item's view type [id]. */
open class ItemDelegateManager<T> : AdapterDelegatesManager<List<T>>() {

    fun add(id: Int, delegate: AdapterDelegate<List<T>>): ItemDelegateManager<T> {
        addDelegate(id, delegate)
        return this
    }
}
