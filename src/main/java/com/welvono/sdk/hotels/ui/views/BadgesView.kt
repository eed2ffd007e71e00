package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.chip.ChipGroup
import com.google.android.material.color.MaterialColors

/**
 * A wrapping row of small rounded labels (room and offer options: beds, breakfast, wifi…). Each
 * badge has its own background colour and a text colour taken from a theme attribute.
 */
class BadgesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChipGroup(context, attrs) {

    /**
     * label is the text, contentColor the resolved background colour, labelColorAttr the theme
     * attribute of the text colour.
     */
    class Badge(
        val label: String,
        @ColorInt val contentColor: Int,
        @AttrRes val labelColorAttr: Int,
    )

    init {
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, BADGE_SPACING_DP, resources.displayMetrics
        ).toInt()
        chipSpacingHorizontal = spacing
        chipSpacingVertical = spacing
    }

    /**
     * Replaces all badges; an empty list hides the view.
     */
    fun setVariants(badges: List<Badge>) {
        removeAllViews()
        badges.forEach { badge ->
            val badgeView = RoundedCornersTextView(context).apply {
                text = badge.label
                setTextColor(MaterialColors.getColor(this, badge.labelColorAttr))
                backgroundTintList = ColorStateList.valueOf(badge.contentColor)
                val horizontal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, BADGE_PADDING_H_DP, resources.displayMetrics
                ).toInt()
                val vertical = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, BADGE_PADDING_V_DP, resources.displayMetrics
                ).toInt()
                setPadding(horizontal, vertical, horizontal, vertical)
            }
            addView(badgeView)
        }
        visibility = if (badges.isEmpty()) GONE else VISIBLE
    }

    private companion object {
        const val BADGE_SPACING_DP = 4f
        const val BADGE_PADDING_H_DP = 6f
        const val BADGE_PADDING_V_DP = 2f
    }
}
