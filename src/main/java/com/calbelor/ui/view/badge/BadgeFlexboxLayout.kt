package com.calbelor.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calbelor.utils.DistanceFormatter

/**
 * The badge row of a hotel card, built from a [BadgeLayoutViewModel]: hotel badges, rating,
 * reviews count, discount, stars or property type, distance; each a [BadgeView], in that order.
 */
class BadgeFlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun bindTo(model: BadgeLayoutViewModel) {
        removeAllViews()
        model.hotelBadges.forEach { add(it.title, it.color) }
        if (model.rating > 0) {
            // Ratings come as 0..100 and are shown on a ten-point scale: 87 -> "8.7".
            add(String.format("%.1f", model.rating / 10.0), null)
        }
        if (model.showReviewsCountBadge && model.reviewsCount > 0) add("(${model.reviewsCount})", null)
        if (model.discountPercentage != 0) add("${model.discountPercentage}%", null)
        when {
            model.stars > 0 -> add("\u2605".repeat(model.stars), null)
            model.propertyType != null -> add(model.propertyType, null)
        }
        model.distanceBadge?.let {
            add(DistanceFormatter(resources).formatShortWithFirstKmScaledToMeters(it.distanceMeters, it.unitSystem), null)
        }
    }

    private fun add(title: String, color: String?) {
        addView(BadgeView(context).apply { bindTo(title, color) },
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = (4 * resources.displayMetrics.density).toInt()
            })
    }
}
