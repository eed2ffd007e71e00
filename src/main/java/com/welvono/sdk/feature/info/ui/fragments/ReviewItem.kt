package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of [WebViewDialog]: the title shown above the page and the address that it loads.
 */
internal data class ReviewItem(
    val title: String,
    val url: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putString("url", url)
    }

    companion object {
        /**
         * Read by navArgs(); both arguments are required.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewItem {
            bundle.classLoader = ReviewItem::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" }
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" }
            return ReviewItem(title, url)
        }
    }
}
