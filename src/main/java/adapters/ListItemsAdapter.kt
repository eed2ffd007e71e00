package adapters

import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item

/**
 * Items adapter over the delegates of [builder], diffing items with the SDK's item callback.
 */
internal class ListItemsAdapter(builder: AdapterBuilder<List<Item>>) :
    ItemsAdapter<Item>(CommonDiffutilCallback, builder) {

    /** Redraws every row, for changes the item diff does not see (such as the price mode). */
    fun notifyItemsChanged() {
        notifyItemRangeChanged(0, itemCount)
    }
}
