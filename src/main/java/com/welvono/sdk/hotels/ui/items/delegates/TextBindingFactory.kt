/*
 * Inflates the group title row layout for the text delegate, with attachToParent false so the list
 * adds the view itself.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomGroupTitleBinding

internal object TextBindingFactory : (LayoutInflater, ViewGroup) -> RoomGroupTitleBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RoomGroupTitleBinding =
        RoomGroupTitleBinding.inflate(inflater, parent, false)
}
