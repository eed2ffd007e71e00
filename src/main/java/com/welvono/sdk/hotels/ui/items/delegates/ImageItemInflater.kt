/*
 * Provides the inflater that creates the image row binding for ImageItem, without attaching it to
 * the parent.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FoundGateItemBinding

internal val ImageItemInflater: (LayoutInflater, ViewGroup) -> FoundGateItemBinding =
    { layoutInflater, parent ->
        FoundGateItemBinding.inflate(layoutInflater, parent, false)
    }
