package com.welvono.sdk.hotels.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

/** Global actions of the hotels search results graph (SafeArgs' generated shape). */
internal class HotelsNavGraphDirections private constructor() {
    companion object {
        /** Opens the "distance to" choice (SelectHotelDistanceToDialog). */
        fun openDistance(): NavDirections =
            ActionOnlyNavDirections(R.id.openSelectHotelDistanceToDialog)
    }
}
