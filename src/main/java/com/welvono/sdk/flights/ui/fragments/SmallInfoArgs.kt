package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of SmallInfoFragment (the small explanation sheet of a ticket badge or transfer
 * warning): its picture and its two lines of text, in the form Safe Args generates.
 */
internal data class SmallInfoArgs(
    val imageRes: Int,
    val title: String,
    val subtitle: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("imageRes", imageRes)
        putString("title", title)
        putString("subtitle", subtitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmallInfoArgs {
            bundle.classLoader = SmallInfoArgs::class.java.classLoader
            require(bundle.containsKey("imageRes")) { "Required argument \"imageRes\" is missing and does not have an android:defaultValue" }
            return SmallInfoArgs(
                imageRes = bundle.getInt("imageRes"),
                title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is marked as non-null but was passed a null value." },
                subtitle = requireNotNull(bundle.getString("subtitle")) { "Argument \"subtitle\" is marked as non-null but was passed a null value." },
            )
        }
    }
}
