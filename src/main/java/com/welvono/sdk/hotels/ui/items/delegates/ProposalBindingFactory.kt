/*
 * Inflates the room proposal card layout for the proposal delegate without attaching it to the
 * parent, leaving that to the list.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomBinding

internal object ProposalBindingFactory : (LayoutInflater, ViewGroup) -> RoomBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RoomBinding {
        return RoomBinding.inflate(inflater, parent, false)
    }
}
