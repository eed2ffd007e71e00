/*
 * Builds delegates for info rows, which report their infoId when tapped, and for info title rows,
 * whose holder setup is handed to PaddingItemDelegate.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.ChevronTitleBinding
import com.welvono.sdk.internal.ui.base.Item
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ui.items.InfoItem
import ui.items.InfoTitleItem

/**
 * The binding is created once per holder and reused on every bind. The icon comes from labelRes
 * and the title text from valueRes.
 */
internal fun infoDelegate(
    onClickCallback: (infoId: Int) -> Unit
): AdapterDelegate<List<Item>> =
    adapterDelegate<InfoItem, Item>(
        InfoItem.layoutRes,
        { item, _, _ -> item is InfoItem },
        block = {
            // the holder's field itemView is the item view
            val itemBinding = ChevronTitleBinding.bind(itemView)
            itemBinding.root.setOnClickListener {
                // item is read at click time, so the id reported is that of the row bound at that
                // moment.
                onClickCallback(item.infoId)
            }

            bind {
                itemBinding.icon.setImageDrawable(getDrawable(item.labelRes))
                itemBinding.title.text = getString(item.valueRes)
            }
        },
    )


internal fun infoTitleDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegate<InfoTitleItem, Item>(
        InfoTitleItem.layoutRes,
        { item, _, _ -> item is InfoTitleItem },
        block = PaddingItemDelegate,
    )
