package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.ChevronTitleBinding
import com.welvono.sdk.internal.ui.base.Item
import k3.c_2
import ui.items.InfoItem
import ui.items.InfoTitleItem

internal fun infoDelegate(
    onClickCallback: (infoId: Int) -> Unit
): j3.c_2<List<Item>> =
    c_2<InfoItem, Item>(
        InfoItem.viewType(),
        { item, _, _ -> item is InfoItem },
        {
            // the holder's field a is the item view
            val itemBinding = ChevronTitleBinding.bind(a)
            // The click passes only the info id; icon and title come from resources at bind time.
            itemBinding.root.setOnClickListener {
                onClickCallback(S().infoId)
            }

            // Icon and title are resolved from resource ids on each bind so recycled rows show the
            // current item.
            P {
                itemBinding.icon.setImageDrawable(R(S().labelRes))
                itemBinding.title.text = T(S().valueRes)
            }
        },
        InfoItemIdProvider,
    )


/**
 * Title rows take no clicks; their text and padding are set by the padding delegate.
 */
internal fun infoTitleDelegate(): j3.c_2<List<Item>> =
    c_2<InfoTitleItem, Item>(
        InfoTitleItem.viewType(),
        { item, _, _ -> item is InfoTitleItem },
        PaddingItemDelegate,
        InfoTitleItemIdProvider,
    )
