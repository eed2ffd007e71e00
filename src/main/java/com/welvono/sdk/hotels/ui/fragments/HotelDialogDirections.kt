package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.hotels.utils.FoundHotel

/** Directions from HotelDialog (SafeArgs' generated shape): the card opens the hotel's screen. */
internal class HotelDialogDirections private constructor() {

    private data class ActionToHotel(val hotel: FoundHotel) : NavDirections {
        override fun getActionId(): Int = R.id.openHotelFragment

        // "hotel": HotelFragment.ARG_HOTEL, the argument the hotel screen reads.
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("hotel", hotel) }
    }

    companion object {
        fun actionToHotel(hotel: FoundHotel): NavDirections = ActionToHotel(hotel)
    }
}
