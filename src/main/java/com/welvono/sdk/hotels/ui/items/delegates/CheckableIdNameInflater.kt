/*
 * Provides the inflater the id-and-name delegate uses to build a filter row, without attaching it
 * to the parent.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HotelFilterItemBinding

internal val CheckableIdNameInflater: (LayoutInflater, ViewGroup) -> HotelFilterItemBinding =
    { layoutInflater, root -> HotelFilterItemBinding.inflate(layoutInflater, root, false) }
