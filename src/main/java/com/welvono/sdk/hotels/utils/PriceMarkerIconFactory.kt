package com.welvono.sdk.hotels.utils

import android.content.Context
import android.graphics.Bitmap
import com.google.maps.android.ui.IconGenerator
import com.welvono.sdk.internal.utils.RatingFormatter

/**
 * Draws the price marker of one hotel on the results map: a bubble with the hotel's rating (when it
 * has one) and its price label. Hotels with a season deal get the highlighted bubble.
 */
internal class PriceMarkerIconFactory(context: Context) {

    private val regularGenerator = IconGenerator(context).apply { setStyle(IconGenerator.STYLE_WHITE) }
    private val dealGenerator = IconGenerator(context).apply { setStyle(IconGenerator.STYLE_GREEN) }

    fun createIcon(rating: Double, priceLabel: String, seasonDeal: Boolean): Bitmap {
        // A hotel without reviews has rating 0 and shows only the price.
        val text = if (rating > 0.0) "${RatingFormatter.formatRating(rating)} · $priceLabel" else priceLabel
        return (if (seasonDeal) dealGenerator else regularGenerator).makeIcon(text)
    }
}
