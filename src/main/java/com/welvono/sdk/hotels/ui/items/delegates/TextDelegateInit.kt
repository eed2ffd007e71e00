/*
 * Registers TextBindingUpdater.updateText as the bind callback of the title holder; the text
 * delegate calls this from its setup block.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.hotels.ui.items.TextItem
import app.ui.binding.RoomGroupTitleBinding

internal fun AdapterDelegateViewBindingViewHolder<TextItem, RoomGroupTitleBinding>.bindTextHolder() {
    bind(TextBindingUpdater(this)::updateText)
}
