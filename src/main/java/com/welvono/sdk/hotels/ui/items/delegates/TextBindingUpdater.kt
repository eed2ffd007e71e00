/*
 * Bind callback for group title rows: it copies the current TextItem's text into the root view and
 * ignores any payloads passed in.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.hotels.ui.items.TextItem
import app.ui.binding.RoomGroupTitleBinding

internal class TextBindingUpdater(private val holder: AdapterDelegateViewBindingViewHolder<TextItem, RoomGroupTitleBinding>) {
    fun updateText(it: List<Any>) {
        holder.binding.root.setText(holder.item.text)
    }
}
