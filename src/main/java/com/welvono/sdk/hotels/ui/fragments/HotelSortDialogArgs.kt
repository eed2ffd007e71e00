package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welvono.sdk.hotels.ui.items.HotelSortType

/**
 * Arguments of HotelSortDialog (SafeArgs' generated shape): the sort type now applied, as the
 * results screen passes it under "currentSelection"; null when none is.
 */
internal data class HotelSortDialogArgs(
    val currentSelection: HotelSortType? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("currentSelection", currentSelection) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelSortDialogArgs {
            bundle.classLoader = HotelSortDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return HotelSortDialogArgs(bundle.getSerializable("currentSelection") as? HotelSortType)
        }
    }
}
