package adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The SDK's list adapter: items diffed off the main thread and drawn by the delegates of
 * [delegates], each registered under its item's view type. [getItems] is the list shown now, which
 * the list decorations read; setItems(items, callback) runs the callback once the list is applied.
 */
open class ItemsAdapter<T : Any>(
    diffUtil: DiffUtil.ItemCallback<T>,
    delegates: AdapterDelegatesManager<List<T>>,
) : AsyncListDifferDelegationAdapter<T>(diffUtil, delegates)
