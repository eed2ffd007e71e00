package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.utils.getParcelableCompat

/** Arguments of HotelDialog (SafeArgs' generated shape): the hotel of the tapped map marker. */
internal data class HotelDialogArgs(
    val hotel: FoundHotel,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("hotel", hotel) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelDialogArgs {
            bundle.classLoader = HotelDialogArgs::class.java.classLoader
            val hotel = requireNotNull(bundle.getParcelableCompat("hotel", FoundHotel::class.java)) {
                "Argument \"hotel\" is marked as non-null but was passed a null value."
            }
            return HotelDialogArgs(hotel)
        }
    }
}
