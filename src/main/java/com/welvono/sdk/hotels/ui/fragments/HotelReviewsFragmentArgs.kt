package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of HotelReviewsFragment (SafeArgs' generated shape): the index of the review to scroll
 * to, -1 (the default) to open at the top.
 */
internal data class HotelReviewsFragmentArgs(
    val offerIndex: Int = -1,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("offerIndex", offerIndex) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelReviewsFragmentArgs {
            bundle.classLoader = HotelReviewsFragmentArgs::class.java.classLoader
            return HotelReviewsFragmentArgs(bundle.getInt("offerIndex", -1))
        }
    }
}
