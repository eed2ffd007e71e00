/*
 * Builds a loading placeholder card for a hotel search result. The layout is inflated into this
 * view, and the card's corners and the skeleton mask each get their own radius preset. The mask is
 * then shown with theme colors, and its shimmer is set to follow the context's text direction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.ui.binding.CardSkeletonBinding
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRtl

internal class HotelsSearchResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(CardSkeletonBinding::bind)

    init {
        inflate(context, R.layout.ta_view_hotels_search_result_item, this)

        // The card and the mask inside it take different presets, so changing one leaves the
        // other's rounding as it is.
        binding.card.radius = getDp(CornerRadius.CornerRadiusPresetD.cornerRadius)
        binding.skeleton.apply {
            maskCornerRadius = getDp(CornerRadius.CornerRadiusPresetL.cornerRadius)
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            showSkeleton()
        }

        binding.skeleton.shimmerDirection = if (context.isRtl) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }
    }
}
