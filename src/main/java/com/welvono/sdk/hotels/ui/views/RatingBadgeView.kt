/*
 * Shows a compact badge with a category label and a numeric rating whose text colour reflects the
 * score. Its shape, padding and tint are fixed once at construction from the SDK corner setting
 * and theme attributes. After that, setRating can be called any number of times to refill the
 * label and value.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.databinding.TaViewRatingBadgeBinding
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.RatingFormatter

internal class RatingBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding(TaViewRatingBadgeBinding::bind)

    init {
        inflate(context, R.layout.ta_view_rating_badge, this)

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // Padding is 8dp horizontally and 6dp vertically, converted to whole pixels by truncation.
        setPadding(8.getDp().toInt(), 6.getDp().toInt(), 8.getDp().toInt(), 6.getDp().toInt())

        // This when is an expression, so it must cover every CornerType; adding a value without a
        // branch here stops compilation.
        val backgroundRes = when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
            CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
            CornerType.ROUND -> R.drawable.ta_bg_rounded_12dp_fill
        }
        setBackgroundResource(backgroundRes)
        // The tint recolours the fill drawable chosen above with the theme's secondary surface
        // colour.
        backgroundTintList = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_surfaceSecondary))
    }

    fun setRating(text: String, rating: Int) {
        binding.descriptionText.text = text

        // The rating arrives scaled by ten, so 73 becomes 7.3.
        val value = (rating.toDouble() / 10)
        // For example, 49 gives 4.9 and the error colour, 50 and 69 give the warning colour, and
        // 70 or more gives the success colour.
        val ratingIndicatorTint = when {
            value < 5 -> R.attr.ta_error
            value < 7 -> R.attr.ta_warning
            else -> R.attr.ta_success
        }
        binding.ratingText.setTextColor(context.getColorFromAttr(ratingIndicatorTint))
        binding.ratingText.text = RatingFormatter.format(value)
    }
}
