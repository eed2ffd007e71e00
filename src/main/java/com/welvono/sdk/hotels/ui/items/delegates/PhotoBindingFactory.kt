/*
 * Inflates the gallery photo item layout for the photo delegate, passing false so the view is not
 * attached to the parent here and the list can add it itself.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoomPhotoItemBinding

internal object PhotoBindingFactory : (LayoutInflater, ViewGroup) -> RoomPhotoItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RoomPhotoItemBinding =
        RoomPhotoItemBinding.inflate(inflater, parent, false)
}
